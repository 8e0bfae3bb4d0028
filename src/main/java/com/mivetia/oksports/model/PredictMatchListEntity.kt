/*
 * Holds one page of prediction matches: a list of Predict entries together with a page flag, a
 * board status and a tips string.
 */
package com.mivetia.oksports.model

import com.mivetia.oksports.model.local.PredictListTag

/**
 * board_status is the only var here, so it can be changed after construction while the page's
 * other fields stay fixed.
 */
data class PredictMatchListEntity(
    val has_next_page: Int,
    val predict_list: List<Predict>,
    var board_status: Int,
    val tips: String
) {
    /**
     * Each Predict holds both teams, the match timing and its option list, and can be passed
     * wherever a PredictListTag is expected.
     */
    data class Predict(
        val away_team_id: Int,
        val away_team_logo: String,
        val away_team_name: String,
        val close_ts: String,
        val competition: String,
        val home_team_id: Int,
        val home_team_logo: String,
        val home_team_name: String,
        val match_day: String,
        val match_id: String,
        val match_time: String,
        val option: List<PredictOptionEntity>,
        val play_type: String,
        val predict_count: String,
        val predict_id: String,
        val is_buy: Int,
        var bg_type: Int,
        var match_timestamp: Long,
    ): PredictListTag
}
