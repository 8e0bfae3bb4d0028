/*
 * Models fixtures as nested immutable data classes: a top-level list of groups, each holding a
 * name and its own list of match rows.
 */
package com.mivetia.oksports.model

data class LeagueFixturesEntity(val list: List<FixturesItem>) {

    data class FixturesItem(
        val group_name: String,
        val match_table: List<MatchTable>
    ){
        /**
         * Scores are kept as strings, beside a separate integer show_score field.
         */
        data class MatchTable(
            val away_id: Int,
            val away_logo: String,
            val away_score: String,
            val away_team: String,
            val home_id: Int,
            val home_logo: String,
            val home_score: String,
            val home_team: String,
            val match_id: Int,
            val show_score: Int,
            val time: String
        )
    }
}
