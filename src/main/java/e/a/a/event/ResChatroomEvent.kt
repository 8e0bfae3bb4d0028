/*
 * Data class wrapping one message string; equal messages give equal instances.
 */
package e.a.a.event

data class ResChatroomEvent(val message: String)
