/*
 * Wraps a nullable, mutable list of chatroom user ids stored as strings.
 */
package com.mivetia.oksports.model.local

data class ChatroomBlockUserEntity(
    var users: MutableList<String>?
)
