/*
 * One page of messages; when the paging fields are missing they default to total 0, page 1 and 20
 * per page.
 */
package com.mivetia.oksports.model

data class UserMessageIndexEntity(
    val data: List<Data>,
    val total: Int = 0,
    val current_page: Int = 1,
    val per_page: Int = 20
) {
    /**
     * title, content and time may be absent and then default to null.
     */
    data class Data(
        val message_id: Int,
        val jump_code: Int,
        val jump_data: List<String>,
        val title: String? = null,
        val content: String? = null,
        val time: String? = null
    )
}
