/*
 * Data class holding one integer follow value, compared by value.
 */
package e.a.a.event

data class PublisherFollowNotifyEvent(val follow: Int)
