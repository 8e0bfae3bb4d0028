/*
 * Models one page of video comments: paging figures such as current page, last page, per-page size
 * and total, plus top-level comments that each carry their own replies.
 */
package com.mivetia.oksports.model

data class VideoCommentListEntity(
        var current_page: Int,
        var data: List<Data>,
        var first_page_url: String,
        var from: Int,
        var last_page: Int,
        var last_page_url: String,
        var next_page_url: Any,
        var path: String,
        var per_page: Int,
        var prev_page_url: Any,
        var to: Int,
        var total: Int
) {
    /**
     * A top-level comment; it alone holds a reply list and the foldChild flag, and it keeps
     * like_count as a String.
     */
    data class Data(
            var at_user: String,
            var at_user_id: Int,
            var child: List<Child>,
            var comment_at: String,
            var comment_id: Int,
            var content: String,
            var has_del: Int,
            var is_like: Int,
            var like_count: String,
            var user_avatar: String,
            var user_id: Int,
            var user_nickname: String,
            var foldChild: Boolean,
            var team_badge_url: String
    )

    /**
     * A reply has the same fields as a top-level comment except the reply list and foldChild, so
     * replies cannot nest further in this model.
     */
    data class Child(
            var at_user: String,
            var at_user_id: Int,
            var comment_at: String,
            var comment_id: Int,
            var content: String,
            var has_del: Int,
            var is_like: Int,
            var like_count: String,
            var user_avatar: String,
            var user_id: Int,
            var user_nickname: String,
            var team_badge_url: String
    )
}
