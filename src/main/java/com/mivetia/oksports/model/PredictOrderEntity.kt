/*
 * Pairs an order's coin amount and play type with the user's coin count.
 */
package com.mivetia.oksports.model

data class PredictOrderEntity(
    val order_coins: Int,
    val play_type: String,
    val user_coins: Int
)
