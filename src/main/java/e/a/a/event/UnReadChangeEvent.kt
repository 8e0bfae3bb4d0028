/*
 * Data class holding one boolean telling whether to add or reduce.
 */
package e.a.a.event

data class UnReadChangeEvent(val addOrReduce: Boolean)
