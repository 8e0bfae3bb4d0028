/*
 * Holds order detail data as scalar fields plus three lists of nested row types; express_image is
 * the only var, so it alone can be reassigned after construction.
 */
package com.mivetia.oksports.model

data class OrderDetailEntity(
        val buy_info_detail: List<BuyInfoDetail>,
        val buy_info_title: String,
        var express_image: List<String>,
        val goods_detail: List<GoodsDetail>,
        val goods_thumb: String,
        val goods_type: Int,
        val notice: String,
        val order_detail: List<OrderDetail>,
        val order_id: Int,
		val order_cancel_reason : String,
		val order_status_text : String,
        val order_status: Int
) {
        /**
         * Title and content pair; buy_info_detail holds a list of them.
         */
        data class BuyInfoDetail(
                val content: String,
                val f_title: String
        )

        /**
         * Declares the same four fields as OrderDetail but is a distinct type, so values of one
         * cannot be passed where the other is expected.
         */
        data class GoodsDetail(
                val is_br: Int,
                val is_copy: Int,
                val text: String,
                val title: String
        )

        data class OrderDetail(
                val is_br: Int,
                val is_copy: Int,
                val text: String,
                val title: String
        )
}
