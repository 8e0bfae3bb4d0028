/*
 * Holds an action string that can be reassigned after construction.
 */
package e.a.a.event

class ActionEvent(var action: String)
