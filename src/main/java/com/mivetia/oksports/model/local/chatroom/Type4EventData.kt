/*
 * Data class pairing a text string with a room_id string.
 */
package com.mivetia.oksports.model.local.chatroom

data class Type4EventData (
    var text:String,
    var room_id: String
)
