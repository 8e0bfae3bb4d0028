/*
 * Groups a team's matches by month, each month holding its own match list; every match item is
 * also a TeamMatchTag.
 */
package com.mivetia.oksports.model

import com.mivetia.oksports.model.local.TeamMatchTag

data class TeamMatchEntity(
    val month_list: List<Entity>
) {
    data class Entity(
        val match_list: List<Item>,
        val month: String
    )

    /**
     * Scores and open_time are strings while match_time and status are Int, so the scores need
     * parsing before any numeric use.
     */
    data class Item(
        val away_scores: String,
        val away_team_id: Int,
        val away_team_logo: String,
        val away_team_name: String,
        val competition_id: Int,
        val competition_name: String,
        val home_scores: String,
        val home_team_id: Int,
        val home_team_logo: String,
        val home_team_name: String,
        val id: Int,
        val match_date: String,
        val match_time: Int,
        val open_time: String,
        val status: Int
    ) : TeamMatchTag
}
