/*
 * Carries one match's full and half-time scores for both sides, plus several status fields.
 */
package com.mivetia.oksports.model

data class FootballMatchesDetailLoopEntity(
    val away_half_score: String,
    val away_score: String,
    val follow: Int,
    val home_half_score: String,
    val home_score: String,
    val ing: String,
    val match_id: Int,
    val match_status: Int,
    val show_score: Int,
    val status: String,
    val status_id: Int,
)
