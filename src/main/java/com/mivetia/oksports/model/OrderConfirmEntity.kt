/*
 * Immutable holder of order-confirm values; goods_id is the only nullable field, every other
 * property is non-null.
 */
package com.mivetia.oksports.model

data class OrderConfirmEntity(
	val goods_id: String?,
	val address_full: String,
	val address_id: Int,

	val goods_type: Int,

	val note_placeholder: String,
	val order_coins: String,
	val tips: String,
	val can_buy: Int,
	val reason: String
)
