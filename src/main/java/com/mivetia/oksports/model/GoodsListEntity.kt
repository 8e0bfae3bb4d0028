/*
 * Holds one page of a paged goods list: page numbers, the item range shown, totals, and URL
 * strings for the first, last and neighbouring pages.
 */
package com.mivetia.oksports.model

data class GoodsListEntity(
    val current_page: Int,
    val data: List<Data>,
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: Any?,
    val path: String,
    val per_page: Int,
    val prev_page_url: Any?,
    val to: Int,
    val total: Int
) {
    /**
     * One goods item; only is_buy and less_stock are var, so they can change after construction.
     */
    data class Data(
        val goods_coins: String,
        val goods_name: String,
        val id: String,
        var is_buy: Int,
        var less_stock: Int,
        val pic_thumb: String,
        val sort: Int,
        val status: Int,
        val type: Int
    )
}
