/*
 * Carries an order's ids, coin cost, thumbnail and success texts, plus an integer can_buy value
 * and a reason string.
 */
package com.mivetia.oksports.model

data class OrderBuyEntity(
    val goods_thumb : String,
    val order_coins :String,
    val order_id : Int,
    val order_no: String,
    val suc_desc : String,
    val suc_title : String,
    val can_buy : Int,
    val reason : String
)
