package com.mivetia.oksports.model

/**
 * next_page is 1 while more pages follow; the next page is asked for by the last item's sort and
 * topic_id.
 */
data class TopicListEntity(
    val next_page: Int,
    val data: List<Data>
) {
    data class Data(
        val topic_id: Int,
        val sort: Int,
        val topic_title: String,
        val image: String,
        val update_time: String,
        val view_count_total: Int,
        val comment_count_total: Int
    )
}
