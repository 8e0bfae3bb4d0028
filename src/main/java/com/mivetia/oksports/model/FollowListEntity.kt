/*
 * Holds three navigation groups, for leagues, players and teams. Each group is a key plus entries
 * with id, name, logo, colour and follow count, which is kept as a String.
 */
package com.mivetia.oksports.model

data class FollowListEntity(
    val leagues_nav: FollowsObject,
    val player_nav: FollowsObject,
    val team_nav: FollowsObject
) {

    data class FollowsObject(
        val key: String,
        val list: List<FollowNav>
    ) {

        data class FollowNav(
            val color: String,
            val follow_num: String,
            val id: Int,
            val logo: String,
            val name: String
        )
    }
}
