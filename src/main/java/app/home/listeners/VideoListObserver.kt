/*
 * Reacts to a loaded video page by ending the matching refresh or load-more animation. It then
 * posts a VideoListUpdateTask on the fragment's main handler to apply the data.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.mivetia.oksports.home.HomeVideoListFragment
import com.mivetia.oksports.model.VideoListBean
import kotlin.jvm.internal.Ref

/**
 * 视频列表数据观察者
 */
class VideoListObserver(
    val fragment: HomeVideoListFragment
) : Observer<VideoListBean?> {
    override fun onChanged(bean: VideoListBean?) {
        bean?.let {
            // The BooleanRef carries isLoadMore into the task so that the task can pick between
            // appending and replacing.
            val flag = Ref.BooleanRef()
            flag.element = it.isLoadMore
            if (flag.element) {
                fragment.mViewBinding.refreshLayout.finishLoadMore(true)
            } else {
                fragment.mViewBinding.refreshLayout.finishRefresh(true)
            }
            fragment.mainHandler.postDelayed(
                VideoListUpdateTask(this, flag, it),
                if (fragment.videoList.isEmpty()) 0L else 300L
            )
        }
    }
}
