/*
 * Describes one prediction option; the odds, arrow and single-line fields are var, so they can be
 * updated in place.
 */
package com.mivetia.oksports.model

data class PredictOptionEntity(
    val option_key: String,
    var option_odds: String,
    val option_value: String,
    val option_value_desc: String,
    val is_can_buy: Int,
    val is_win: Int,
    val user_buy_coins: Int,
    var arrow_up_down: Int,
    var is_single_line: Int
)
