/*
 * Declares a type with no fields, so instances carry only their class.
 */
package e.a.a.event

class ChatroomEvent
