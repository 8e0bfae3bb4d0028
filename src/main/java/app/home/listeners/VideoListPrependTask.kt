/*
 * Inserts a refreshed page of videos at the top of the fragment's list and notifies the adapter of
 * that range.
 */
package app.home.listeners

import com.mivetia.oksports.model.VideoListBean

/**
 * 视频列表追加任务（新数据插入到列表头部）
 */
class VideoListPrependTask(
    private val observer: VideoListRefreshObserver,
    private val videoListBean: VideoListBean
) : Runnable {
    override fun run() {
        observer.fragment.videoList.addAll(0, videoListBean.data)
        observer.fragment.videoListAdapter.notifyItemRangeInserted(0, videoListBean.data.size)
        // Scrolling to data.size keeps the formerly first video in view. For example, after 5
        // inserts it sits at index 5.
        observer.fragment.mViewBinding.rvList.scrollToPosition(videoListBean.data.size)
    }
}
