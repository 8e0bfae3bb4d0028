/*
 * Data class holding a mutable goods id and an integer goods type.
 */
package e.a.a.event

data class OrderSuccessNotifyEvent(var goods_id: String, var goodsType: Int)
