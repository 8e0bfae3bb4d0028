/*
 * Data class holding one integer state; instances compare equal by value.
 */
package e.a.a.event

data class ChatroomConnectStateEvent(val state: Int)
