/*
 * Holds a mutable action string and an optional payload of any type.
 */
package e.a.a.event

class ActionPayloadEvent(var action: String, time: Long, var payload: Any?)
