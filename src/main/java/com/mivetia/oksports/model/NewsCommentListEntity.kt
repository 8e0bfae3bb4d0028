package com.mivetia.oksports.model

data class NewsCommentListEntity(
    val total: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<DataBean>
) {
    /**
     * A top-level comment with its replies in child. DataBean(true) is the hidden placeholder row
     * the news page adds when a page holds no comments. isFoldChild is local state: replies
     * folded.
     */
    class DataBean(val isAnchorItem: Boolean = false) {
        var comment_id: String = ""
        var user_id: Int = 0
        var user_nickname: String = ""
        var user_avatar: String = ""
        var team_badge_url: String = ""
        var content: String = ""
        var at_user: String = ""
        var comment_at: String = ""
        var like_count: String = ""
        var is_like: Int = 0
        var child: List<ReplyBean>? = null
        var isFoldChild: Boolean = false
    }

    /**
     * A reply; at_user is the "@nickname" prefix shown before content.
     */
    data class ReplyBean(
        val comment_id: String,
        val user_id: Int,
        val user_nickname: String,
        val user_avatar: String,
        val team_badge_url: String,
        val content: String,
        val at_user: String,
        val comment_at: String,
        var like_count: String,
        var is_like: Int
    )
}
