/*
 * Data class holding one integer coin amount, compared by value.
 */
package e.a.a.event

data class UserCoinsNotifyEvent(val coins: Int)
