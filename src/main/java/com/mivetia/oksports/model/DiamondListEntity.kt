/*
 * One page of diamond records, each a title, changed amount and time.
 */
package com.mivetia.oksports.model

data class DiamondListEntity(
    val total: Int,
    val current_page: Int,
    val per_page: Int,
    val data: List<Data>
) {
    data class Data(
        val title: String,
        val change_diamond: String,
        val time: String
    )
}
