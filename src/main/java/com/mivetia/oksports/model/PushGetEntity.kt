/*
 * Wraps a list of push items; each has a title, a type and a mutable status.
 */
package com.mivetia.oksports.model

data class PushGetEntity(
    var list: List<Item>
) {
    data class Item(
        var status: Int,
        val title: String,
        val type: Int
    )
}
