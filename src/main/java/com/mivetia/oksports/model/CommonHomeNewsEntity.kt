/*
 * Carries one page of home news results with an optional video list, and writes itself into an
 * Android Parcel by hand so it can be passed between components. writeToParcel emits the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so any field
 * that is added, removed or moved must change on both sides together. The nested Video type uses
 * the same paired write/read scheme and is written inside its parent's stream.
 */
package com.mivetia.oksports.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CommonHomeNewsEntity(
    var news: List<NewsItemEntity>,
    val videos: List<Video>?,
    val current_page: Int,
    val has_next: Int,
    val group: String,
    val live_news_ids: String,
    val video_ids: String
):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes before the items so the reader knows how many to rebuild; an empty list
        // writes 0 and nothing else.
        dest.writeInt(news.size)
        news.forEach { it.writeToParcel(dest, 0)}
        // A 1/0 flag tells a null video list apart from an empty one, which a count alone could
        // not do.
        if (videos != null) {
            dest.writeInt(1)
            dest.writeInt(videos.size)
            videos.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(current_page)
        dest.writeInt(has_next)
        dest.writeString(group)
        dest.writeString(live_news_ids)
        dest.writeString(video_ids)
    }

    companion object CREATOR : Parcelable.Creator<CommonHomeNewsEntity> {
        override fun createFromParcel(parcel: Parcel): CommonHomeNewsEntity =
            CommonHomeNewsEntity(
                news = (1..parcel.readInt()).map {
                    // For a count of 0 the range 1..0 is empty and the map yields an empty list;
                    // for a count of 3 it rebuilds three items in their written order.
                    parcelableCreator<NewsItemEntity>().createFromParcel(parcel)
                },
                videos = if (parcel.readInt() != 0) (1..parcel.readInt()).map {
                        Video.CREATOR.createFromParcel(parcel)
                } else null,
                current_page = parcel.readInt(),
                has_next = parcel.readInt(),
                group = parcel.readString()!!,
                live_news_ids = parcel.readString()!!,
                video_ids = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<CommonHomeNewsEntity?> {
            return arrayOfNulls(size)
        }
    }

    data class Video(
        val cover: String,
        val title: String,
        val video_id: Int
    ):Parcelable{
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order cover, title, video_id must match the reads in createFromParcel below.
            dest.writeString(cover)
            dest.writeString(title)
            dest.writeInt(video_id)
        }
        companion object CREATOR : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video =
                Video(
                    cover = parcel.readString()!!,
                    title = parcel.readString()!!,
                    video_id = parcel.readInt()
                )

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }
}
