/*
 * Data class holding an order status and a settle status string.
 */
package e.a.a.event

data class PredictRecordFilterEvent(val order_status: String, val settle_status: String)
