/*
 * Holds one page of purchased prediction plans: paging fields such as current_page, last_page,
 * per_page and total sit beside that page's Data rows.
 */
package com.mivetia.oksports.model

//预测我购买的方案


data class PredictionPurchaseListEntity(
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
){
    /**
     * One purchased plan, with its match teams, logos and scores, its order price, and its order
     * and settlement codes kept as raw integers.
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
        val order_price: String,
        val order_status: Int,
        val plan_id: Int,
        val plan_order_id: Int,
        val play_type: String,
        val settle_result: Int,
        val show_score: Int
    )
}
