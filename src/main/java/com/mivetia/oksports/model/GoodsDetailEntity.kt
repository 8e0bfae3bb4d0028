/*
 * Describes one goods item: its coin price, stock and purchase limits, banner and detail image
 * lists, and titled purchase-info blocks; every field is read-only.
 */
package com.mivetia.oksports.model

data class GoodsDetailEntity(
        val buy_info_detail: List<InfoDetailEntity>,
        val buy_info_title: String,
        val can_buy: Int,
        val country_id: Int,
        val goods_coins: String,
        val goods_name: String,
        val id: String,
        val limit_num: Int,
        val limit_type: Int,
        val pic_banner: List<String>,
        val pic_detail: List<String>,
        val pic_thumb: String,
        val status: Int,
        val total_stock: Int,
        val type: Int,
        val tips: String,
) {
    /**
     * Each block pairs a heading with its content text.
     */
    data class InfoDetailEntity(
            val f_title: String,
            val content: String,
    )
}
