/*
 * Wraps a list of tabs, each with a title, channel id, default flag and jump fields.
 */
package com.mivetia.oksports.model

data class HomeCommonTab(
    val tab: List<Tab>
) {
    data class Tab(
        val channel_id: Int,
        val is_default: Int,
        val jump_code: Int,
        val jump_data: List<String>,
        val title: String
    )
}
