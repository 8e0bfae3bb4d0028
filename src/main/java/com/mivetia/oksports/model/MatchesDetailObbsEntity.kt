package com.mivetia.oksports.model

/**
 * header holds five labels: company, initial, home, center and away.
 */
data class MatchesDetailObbsEntity(
    val header: List<String>?,
    val odds: List<OddsBean>
) {
    /**
     * Initial and current ("sport") odds of one company; each *_color is a hex colour, "#" optional.
     */
    data class OddsBean(
        val company: String,
        val company_id: Int,
        val initial_title: String,
        val initial_win: String,
        val initial_win_color: String?,
        val initial_draw: String,
        val initial_draw_color: String?,
        val initial_lose: String,
        val initial_lose_color: String?,
        val sport_title: String,
        val sport_win: String,
        val sport_win_color: String?,
        val sport_draw: String,
        val sport_draw_color: String?,
        val sport_lose: String,
        val sport_lose_color: String?
    )
}
