/*
 * Holds one page of coin-change records along with paging fields such as the current and last
 * page, the page size, the from and to range, and the total.
 */
package com.mivetia.oksports.model

data class CoinDetail(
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
     * Each record's change_coins is a string, not a number.
     */
    data class Data(
        val change_coins: String,
        val created_at: String,
        val desc: String,
        val id: Int,
        val title: String
    )
}
