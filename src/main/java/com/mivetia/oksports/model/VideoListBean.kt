/*
 * Holds a page of video items with an isLoadMore flag, and its nested Data type is reused by
 * VideoDetail.
 */
package com.mivetia.oksports.model

/**
 * isLoadMore is a var, so it can be changed after the object is built.
 */
data class VideoListBean(
    var isLoadMore: Boolean,
    val data: List<Data>
) {
    data class Data(
        val author_avatar: String,
        val author_id: Int,
        val is_current: Int,
        val author_nickname: String,
        val comment_count: Int,
        val cover: String,
        var is_follow: Int,  // 0未关注 1 已关注
        val is_like: Int,   // 0 未点赞 1 已点赞
        val like_count: Int,
        val title: String,
        val video: String,
        val video_id: Int,
        val share_url: String,
    )
}
