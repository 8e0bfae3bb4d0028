/*
 * Holds a team's players of one player_type, with an is_manage Int and a logo, id and name per
 * player.
 */
package com.mivetia.oksports.model

data class TeamPlayerEntity(
    val is_manage: Int,
    val player_list: List<Item>,
    val player_type: String
) {
    data class Item(
        val logo: String,
        val player_id: Int,
        val player_name: String
    )
}
