/*
 * Data class holding one order id string, compared by value.
 */
package e.a.a.event

data class RefreshOrderStatusEvent(val orderId: String)
