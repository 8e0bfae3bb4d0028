/*
 * Data class holding one integer count, compared by value.
 */
package e.a.a.event

data class UnReadEvent(val count: Int)
