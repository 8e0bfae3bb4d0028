/*
 * Holds one page of order results: paging counters and links, plus that page's orders.
 */
package com.mivetia.oksports.model

data class OrderListEntity(
    val current_page: Int,
    val `data`: List<Data>,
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
     * One order row; only order_status is var, so a row's status can change in place.
     */
    data class Data(
        val created_at: String,
        val goods_name: String,
        val goods_thumb: String,
        val goods_type: Int,
        val order_coins: String,
        val order_id: Int,
        val order_no: String,
        var order_status: Int
    )
}
