/*
 * Data class holding a single mutable text string, compared by value.
 */
package com.mivetia.oksports.model.local.chatroom

data class Type3EventData(
    var text: String
)
