/*
 * The three kinds of favourite: player, team or leagues.
 */
package com.mivetia.oksports.model

enum class FavourType {
    PLAYER,
    TEAM,
    LEAGUES
}
