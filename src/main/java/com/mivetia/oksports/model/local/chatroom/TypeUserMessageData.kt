/*
 * Message record whose body and sender are nested, nullable data classes.
 */
package com.mivetia.oksports.model.local.chatroom

data class TypeUserMessageData (

    var msg_id: String,
    var msg_type: Int,
    var msg_data: MsgData?,
    var user: User?

){
    /**
     * Sender fields are all non-null strings.
     */
    data class User (

        var user_id: String,
        var nickname: String,
        var avatar: String

    )

    data class MsgData (

        var content: String

    )
}
