/*
 * Holds one page of a paged list of predict orders: page numbers, page URLs, item range and
 * totals, with the orders themselves in data.
 */
package com.mivetia.oksports.model

data class PredictUserEntEntity(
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
) {
    /**
     * One order entry; is_buy, order_status and settle_status are plain Ints whose values this
     * class does not restrict.
     */
    data class Data(
        val description: String,
        val is_buy: Int,
        val option: Option,
        val order_status: Int,
        val order_time: String,
        val principal: Principal,
        val settle_status: Int,
        val title: String,
        val win: Win
    ) {
        /**
         * Option, Principal and Win have the same three String fields but are separate types, so
         * one cannot be passed where another is expected.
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
