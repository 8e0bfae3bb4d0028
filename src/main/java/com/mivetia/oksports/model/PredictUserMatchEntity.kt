/*
 * Holds one page of a paged list in data, with page counters and URLs alongside it, and nothing
 * here computes or checks values. next_page_url and prev_page_url are typed Any, so readers must
 * check their runtime type before treating them as text.
 */
package com.mivetia.oksports.model

data class PredictUserMatchEntity(
    val current_page: Int,
    val data: List<Data>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any,
    val to: Int,
    val total: Int
) {
    /**
     * One match entry: both teams by id, name and logo, plus order and settle status codes kept as
     * raw Int values.
     */
    data class Data(
        val away_team_id: Int,
        val away_team_logo: String,
        val away_team_name: String,
        val home_team_id: Int,
        val home_team_logo: String,
        val home_team_name: String,
        val match_id: Int,
        val option: Option,
        val order_status: Int,
        val order_time: String,
        val play_type_name: String,
        val principal: Principal,
        val settle_status: Int,
        val win: Win
    ) {
        /**
         * Option, Principal and Win share one shape of color, name and value strings.
         */
        data class Option(
            val color: String,
            val name: String,
            val value: String
        )

        data class Principal(
            val color: String,
            val name: String,
            val value: String
        )

        data class Win(
            val color: String,
            val name: String,
            val value: String
        )
    }
}
