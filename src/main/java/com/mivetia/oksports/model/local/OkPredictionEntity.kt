/*
 * One page of a paged prediction list; page numbers, URLs and totals surround the data list of
 * match items.
 */
package com.mivetia.oksports.model.local

data class OkPredictionEntity(
    val current_page: Int,
    var `data`: List<Data>,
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
){
    /**
     * One predicted match: team names, ids and logos, string scores, and plain Int codes for
     * status and display.
     */
    data class Data(
        val away_logo: String,
        val away_score: String,
        val away_team: String,
        val away_team_id: Int,
        val home_logo: String,
        val home_score: String,
        val home_team: String,
        val home_team_id: Int,
        val match_id: Int,
        val match_time: String,
        val plan_id: Int,
        //命中状态
        val settle_result: Int,
        val show_score: Int,
        val status: Int
    ): OkPredictionTag
}
