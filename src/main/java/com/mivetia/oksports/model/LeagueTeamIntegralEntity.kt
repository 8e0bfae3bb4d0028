/*
 * Holds one page of team ranking rows, with last_page alongside; position and value stay strings.
 */
package com.mivetia.oksports.model

/**
 * description :球队积分排行 的实体类
 */
data class LeagueTeamIntegralEntity(
    val last_page: Int,
    val list: List<IntegralEntity>
) {
    data class IntegralEntity(
        val position: String, val team_id: Int, val team_logo: String,
        val team_name: String, val value: String
    )
}
