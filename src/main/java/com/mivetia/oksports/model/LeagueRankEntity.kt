/*
 * Holds a league's standings as immutable data: a list of groups, each carrying its promotion
 * legend entries and its ordered table rows.
 */
package com.mivetia.oksports.model

/**
 * description :联赛中积分的 实体对象
 */
data class LeagueRankEntity(
    val rank: List<Rank>
) {
    data class Rank(
        val group_name: String,
        val promotion: List<Promotion>,
        val rank_table: List<RankTable>
    ) {
        data class Promotion(
            val bg_color: String,
            val name: String
        )

        /**
         * Every column except team_id is a String, so sorting by points or position needs
         * conversion first.
         */
        data class RankTable(
            val bg_color: String,
            val gl: String,
            val logo: String,
            val name: String,
            val pl: String,
            val points: String,
            val position: String,
            val team_id: Int,
            val wdl: String
        )
    }
}
