/*
 * Applies a loaded page to the fragment's video list. Load-more pages are appended and announced
 * as a range insert, while other pages replace the whole list and redraw it.
 */
package app.home.listeners

import android.text.TextUtils
import com.mivetia.oksports.model.VideoListBean
import kotlin.jvm.internal.Ref

/**
 * 视频列表更新 Runnable
 */
class VideoListUpdateTask(
    private val observer: VideoListObserver,
    private val flag: Ref.BooleanRef,
    private val bean: VideoListBean
) : Runnable {
    override fun run() {
        val isLoadMore = flag.element
        if (isLoadMore) {
            // This is recorded before addAll so that the range notification starts at the first
            // new item.
            val insertPosition = observer.fragment.videoList.size
            observer.fragment.videoList.addAll(bean.data)
            // This is true only when the list was empty before this page. For example, 0 + 10
            // items equals data.size 10, and only then is the starting position chosen.
            if (observer.fragment.videoList.size == bean.data.size) {
                if (TextUtils.isEmpty(observer.fragment.topCommentId)) {
                    observer.fragment.pendingPosition = 0
                } else {
                    // Every video with is_current == 1 sets pendingPosition and scrolls the list,
                    // so the last such match decides the position.
                    for ((index, video) in observer.fragment.videoList.withIndex()) {
                        if (video.is_current == 1) {
                            observer.fragment.pendingPosition = index
                            observer.fragment.mViewBinding.rvList.scrollToPosition(index)
                        }
                    }
                }
            }
            observer.fragment.videoListAdapter.notifyItemRangeInserted(insertPosition, bean.data.size)
        } else {
            observer.fragment.videoList.clear()
            observer.fragment.videoList.addAll(bean.data)
            observer.fragment.pendingPosition = 0
            observer.fragment.videoListAdapter.notifyDataSetChanged()
        }
    }
}
