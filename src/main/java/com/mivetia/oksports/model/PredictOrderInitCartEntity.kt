/*
 * Holds the data for setting up one predict order (the teams, the chosen option and its odds, the
 * coin choices and limit, and the user's coins); only option_odds is var, so it can change after
 * creation.
 */
package com.mivetia.oksports.model

data class PredictOrderInitCartEntity(
    val away_team_name: String,
    val coins_list: List<Int>,
    val home_team_name: String,
    val max_predict_coins: Int,
    val option_key: Int,
    var option_odds: Double,
    val option_odds_desc: String,
    val option_value: String,
    val play_type_name: String,
    val tips: String,
    val title: String,
    val user_coins: Int,
    val param:String
)
