/*
 * Data class pairing an integer msg_type with a content string.
 */
package com.mivetia.oksports.model.local.chatroom

data class Type2EventData(
    var msg_type: Int,
    var content: String
)
