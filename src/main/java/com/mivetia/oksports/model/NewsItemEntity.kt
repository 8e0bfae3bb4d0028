/*
 * Holds one news entry's display fields, counts kept as strings and its topic list, and is also
 * typed as a HomeNewsTag.
 */
package com.mivetia.oksports.model

import android.os.Parcelable
import com.mivetia.oksports.model.local.HomeNewsTag
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be written into a Bundle or Intent.
 */
@Parcelize
data class NewsItemEntity(
    val big: Int,
    val comment_count: String,
    val image: String,
    val is_live: Int,
    val news_id: Int,
    val publish_at: String,
    val title: String,
    val top: Int,
    val topic: List<Topic>,
    val type: Int,
    val video: Int,
    val view_count: String
) : Parcelable, HomeNewsTag {
    /**
     * Topic must be Parcelable too, because the outer class writes its topic list into the same
     * Parcel.
     */
    @Parcelize
    data class Topic(
        val title: String,
        val topic_id: Int
    ) : Parcelable
}
