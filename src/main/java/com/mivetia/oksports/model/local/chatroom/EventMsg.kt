/*
 * Generic envelope pairing an integer event code with an optional payload.
 */
package com.mivetia.oksports.model.local.chatroom

data class EventMsg<T> (
    var event: Int,
    var data: T?
)
