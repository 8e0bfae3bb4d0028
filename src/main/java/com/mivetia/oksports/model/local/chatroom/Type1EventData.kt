/*
 * Data class holding one mutable room_id string, compared by value.
 */
package com.mivetia.oksports.model.local.chatroom

data class Type1EventData(
    var room_id: String
)
