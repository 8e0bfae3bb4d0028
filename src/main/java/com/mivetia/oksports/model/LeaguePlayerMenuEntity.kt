/*
 * Holds menu items; only isSelect is mutable, so selection can change in place.
 */
package com.mivetia.oksports.model

data class LeaguePlayerMenuEntity(val menu: List<MenuItem>){

    data class MenuItem(
        val identification: String,
        val name: String,
        var isSelect: Boolean
    )
}
