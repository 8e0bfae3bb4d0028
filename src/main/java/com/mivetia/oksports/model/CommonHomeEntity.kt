/*
 * Groups several lists (banners, matches, news items and topics) with an unread count and a
 * competition id in one data class, while the nested classes give the shape of each list element.
 */
package com.mivetia.oksports.model

/**
 * Only banner, matches and topics are var, so those lists can be reassigned after construction,
 * while the other properties stay fixed.
 */
data class CommonHomeEntity(
    var banner: List<Banner>,
    var matches: List<Matches>,
    val unread_message_cnt: Int,
    val top_news: List<NewsItemEntity>,
    var topics: List<TopicX>,
    val competition_id: Int,
) {
    data class Banner(
        val banner_id: Int,
        val image: String,
        val jump_code: Int,
        val jump_data: List<String>,
        val title: String
    )

    /**
     * Scores are strings, while show_score and the has_ fields are Int, and there is both a String
     * status and an Int match_status.
     */
    data class Matches(
        val away_logo: String,
        val away_score: String,
        val away_team: String,
        val comp: String,
        val home_logo: String,
        val home_score: String,
        val home_team: String,
        val match_id: Int,
        val show_score: Int,
        val status: String,
        val time: String,
        val has_predict: Int,
        val has_plan: Int,
        val has_live: Int,
        val ing: String,
        val match_status: Int
    )

    /**
     * The comment and view counts are strings, unlike the Int topic_id.
     */
    data class TopicX(
        val comment_count: String,
        val title: String,
        val image: String,
        val topic_id: Int,
        val view_count: String
    )
}
