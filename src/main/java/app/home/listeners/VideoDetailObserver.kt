/*
 * Shows a single video from a loaded detail. It appends the video to the fragment's list, resets
 * the pending position to the first item, redraws the adapter, and turns off both pull refresh and
 * load more.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.mivetia.oksports.home.HomeVideoListFragment
import com.mivetia.oksports.model.VideoDetail

/**
 * 视频详情变化观察者
 */
class VideoDetailObserver(
    private val fragment: HomeVideoListFragment
) : Observer<VideoDetail?> {
    override fun onChanged(detail: VideoDetail?) {
        // A null detail is ignored.
        detail?.let {
            fragment.videoList.add(it.video)
            fragment.pendingPosition = 0
            fragment.videoListAdapter.notifyDataSetChanged()
            fragment.mViewBinding.refreshLayout.let { layout ->
                layout.setEnableRefresh(false)
                layout.setEnableLoadMore(false)
            }
        }
    }
}
