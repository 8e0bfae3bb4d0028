/*
 * Wraps the list of football detail tabs. Each tab has a key, a title, and integer tab_default and
 * is_hot values.
 */
package com.mivetia.oksports.model

/**
 * 获得足球详情Tab列表
 */
data class FootBallDetailTabEntity(
    val tab: List<Tab>
) {

    data class Tab(
        val key: String,
        val title: String,
        val tab_default: Int,
        val is_hot: Int
    )
}
