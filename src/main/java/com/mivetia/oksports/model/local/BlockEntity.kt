/*
 * Keeps, for each logged-in user id, the list of integer user ids that user blocks.
 */
package com.mivetia.oksports.model.local

data class BlockEntity(
    var list: MutableList<BlockUser>
){
    data class BlockUser(
        var loginedUserId:String,//屏蔽人的用户id
        var list: MutableList<Int>//被屏蔽的用户id
    )
}
