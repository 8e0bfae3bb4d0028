package com.mivetia.oksports.model

data class UserMessageIndexEntity(
    val data: List<Data>
) {
    data class Data(
        val message_id: Int,
        val jump_code: Int,
        val jump_data: List<String>
    )
}
