package com.mivetia.oksports.model

data class TeamDetailEntity(
    val name: String,
    val is_collect: Int,
    val is_push: Int,
    val nav: List<Nav>,
    // Shown by TeamDetailHeaderView.bind
    val logo: String = "",
    val market_value: String = "",
    val world_ranking: String = "",
    val league_ranking: String = ""
) {
    /**
     * One tab of the team page; value is its title.
     */
    data class Nav(
        val value: String
    )
}
