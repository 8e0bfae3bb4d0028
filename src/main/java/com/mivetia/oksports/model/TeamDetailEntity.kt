package com.mivetia.oksports.model

data class TeamDetailEntity(
    val name: String,
    val is_collect: Int,
    val is_push: Int,
    val nav: List<Nav>
) {
    /**
     * One tab of the team page; value is its title.
     */
    data class Nav(
        val value: String
    )
}
