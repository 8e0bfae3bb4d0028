/*
 * Wraps the list of country entries that a caller picks from.
 */
package com.mivetia.oksports.model

data class GetCountryCodeEntity(
        val list: List<Item>
) {
    /**
     * selected defaults to false and is a var, so an item can be marked as chosen without
     * rebuilding it.
     */
    data class Item(
            val country: String,
            val global_roaming: String, //区号
            val global_name: String,
            val flag_icon: String,
            var selected: Boolean = false
    )
}
