package com.mivetia.oksports.model

/**
 * Response of /api/topic/detail, shown at the top of the topic page.
 */
class TopicDetailEntity(
    val topic_id: Int = 0,
    val topic_title: String? = null,
    val image: String? = null,
    val comment_count_total: Int = 0,
    val view_count_total: Int = 0
)
