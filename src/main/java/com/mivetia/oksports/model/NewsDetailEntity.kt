package com.mivetia.oksports.model

/**
 * video is empty for an article without a video; is_like and like_count change in place when the
 * reader likes it.
 */
data class NewsDetailEntity(
    val news_id: Int,
    val title: String,
    val content: String,
    val cover: String,
    val video: String,
    val publish_at: String,
    val share_url: String?,
    val author_id: String,
    val author_avatar: String,
    val author_nickname: String,
    val author_follow: Int,
    var is_like: Int,
    var like_count: Int,
    val topic: List<TopicBean>,
    val tag: List<TagBean>,
    val match_info: MatchInfoBean?
) {
    data class TopicBean(
        val topic_id: Int,
        val name: String
    )

    data class TagBean(
        val logo: String,
        val name: String
    )

    /**
     * The match the article is about; match_id is null or "0" when there is none.
     */
    data class MatchInfoBean(
        val match_id: String?,
        val show_score: Int,
        val has_predict: Int,
        val comp: String,
        val time: String,
        val home_team: String,
        val home_logo: String,
        val home_score: String,
        val away_team: String,
        val away_logo: String,
        val away_score: String
    )
}
