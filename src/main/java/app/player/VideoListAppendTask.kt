/*
 * Runnable that appends a loaded page of videos to the activity's list and then tells the adapter
 * which range was inserted.
 */
package app.player

import android.text.TextUtils
import com.mivetia.oksports.media.VideoRvListActivity
import com.mivetia.oksports.model.VideoListBean

class VideoListAppendTask(val owner: VideoRvListActivity.AppendOwner, val videoList: VideoListBean) : Runnable {

    override fun run() {
        // The size before addAll is the first inserted index given to the adapter.
        val size = owner.activity.videoList.size
        owner.activity.videoList.addAll(videoList.data)
        // This is true only when the list was empty before addAll, meaning the first page. For
        // example, 0 items plus a page of 10 gives 10 == 10. The start position is then 0 when
        // there is no authorId; otherwise it is the item with is_current 1, which the list scrolls
        // to. If several items match, the last one wins.
        val append = (owner.activity.videoList.size == videoList.data.size)
        if (append) {
            if (TextUtils.isEmpty(owner.activity.authorId)) {
                owner.activity.selectedPosition = 0
            } else {
                for (i in 0 until owner.activity.videoList.size) {
                    if (owner.activity.videoList[i].is_current == 1) {
                        owner.activity.selectedPosition = i
                        owner.activity.mViewBinding.rvList.scrollToPosition(i)
                    }
                }
            }
        }
        owner.activity.videoListAdapter.notifyItemRangeInserted(size, videoList.data.size)
    }
}
