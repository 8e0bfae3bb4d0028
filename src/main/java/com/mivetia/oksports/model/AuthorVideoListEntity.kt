/*
 * Holds one page of a video list: paging counters plus one Info entry per video.
 */
package com.mivetia.oksports.model

data class AuthorVideoListEntity(
    val info: List<Info>,
    val page: Int,
    val page_size: Int,
    val page_total: Int,
    val total: Int
) {
    /**
     * All counts are strings; only video_id is numeric.
     */
    data class Info(
        val comment_count: String,
        val cover: String,
        val like_count: String,
        val title: String,
        val video_id: Int,
        val view_count: String
    )
}
