/*
 * Groups a chat room id with its list of user messages, a can_send flag and disable_text.
 */
package com.mivetia.oksports.model

import com.mivetia.oksports.model.local.chatroom.TypeUserMessageData

data class ImChatroomFootballMatchEntity(
    val msg_list: List<TypeUserMessageData>,
    val room_id: String,
    val can_send: Int,
    val disable_text: String
)
