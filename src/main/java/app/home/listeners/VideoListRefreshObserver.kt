/*
 * On a refreshed page, ends the refresh animation and posts a VideoListPrependTask 250 ms later to
 * put the new videos at the top. Null pages are ignored.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.mivetia.oksports.home.HomeVideoListFragment
import com.mivetia.oksports.model.VideoListBean

/**
 * 视频列表刷新观察者
 */
class VideoListRefreshObserver(
    val fragment: HomeVideoListFragment
) : Observer<VideoListBean?> {
    override fun onChanged(bean: VideoListBean?) {
        bean?.let {
            fragment.mViewBinding.refreshLayout.finishRefresh()
            fragment.mainHandler.postDelayed(
                VideoListPrependTask(this, it), 250L
            )
        }
    }
}
