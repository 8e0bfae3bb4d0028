/*
 * A user's profile and balances; coins comes as an Int, diamonds as a String.
 */
package com.mivetia.oksports.model

data class UserInfo(
    val coins: Int,
    val diamonds: String,
    val join_day: String,
    val nickname: String,
    val avatar: String,
    val email: String,
    val global_roaming: String,
    val mobile: String,
    val team_badge_url: String
) {
    /**
     * A pair of display text and value.
     */
    data class Locale(
        val text: String,
        val value: String
    )
}
