/*
 * Data class with two mutable flags: whether public, and whether connected.
 */
package e.a.a.event

data class SocketEvent(var isPublic: Boolean, var connected: Boolean)
