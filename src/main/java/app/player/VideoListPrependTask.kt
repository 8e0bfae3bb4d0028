/*
 * Runnable that inserts an earlier page at the front of the list. It then scrolls by that page's
 * size so the previously shown item stays in view; for example, prepending 5 items moves the old
 * first item to index 5.
 */
package app.player

import com.mivetia.oksports.media.VideoRvListActivity
import com.mivetia.oksports.model.VideoListBean

class VideoListPrependTask(val owner: VideoRvListActivity.PrependOwner, val videoList: VideoListBean) : Runnable {
    override fun run() {
        owner.activity.videoList.addAll(0, videoList.data)
        owner.activity.videoListAdapter.notifyItemRangeInserted(0, videoList.data.size)
        owner.activity.mViewBinding.rvList.scrollToPosition(videoList.data.size)
    }
}
