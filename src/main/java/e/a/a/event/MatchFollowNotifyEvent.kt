/*
 * Data class pairing a match id with an integer follow value.
 */
package e.a.a.event

data class MatchFollowNotifyEvent(val match_id: String, val follow: Int)
