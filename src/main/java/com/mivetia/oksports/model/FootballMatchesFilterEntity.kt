/*
 * Lists filter competitions, and only selected is a var, so it can change in place.
 */
package com.mivetia.oksports.model

data class FootballMatchesFilterEntity(
    val list: MutableList<Item>
) {
    data class Item(
        val cnt: String,
        val competition_id: Int,
        val logo: String,
        val name: String,
        var selected: Int
    )
}
