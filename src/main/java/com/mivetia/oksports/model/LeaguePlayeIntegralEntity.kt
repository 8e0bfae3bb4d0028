/*
 * Pairs a list of player entries with a last_page number; each entry links a player, a team and a
 * string value.
 */
package com.mivetia.oksports.model

data class LeaguePlayeIntegralEntity(val last_page: Int, val list: List<PlayerContentItem>) {

    data class PlayerContentItem(
        val player_id: Int,
        val player_logo: String,
        val player_name: String,
        val position: String,
        val team_id: Int,
        val team_name: String,
        val value: String
    )
}
