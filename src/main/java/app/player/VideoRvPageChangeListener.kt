/*
 * Player callbacks for VideoRvListActivity. On a position change, it records the position, starts
 * playback there and queues preloading of that video plus up to three following ones through
 * VideoCacheManager. Buffering at the current position releases the video view. Completion starts
 * play at selectedPosition when that is non-negative.
 */
package app.player

import android.util.Log
import app.player.cache.VideoCacheManager
import com.mivetia.oksports.media.VideoRvListActivity
import com.mivetia.oksports.model.VideoListBean

class VideoRvPageChangeListener(val activity: VideoRvListActivity) : PlayerListener {

    override fun notifyProgress(position: Int, prepared: Boolean) {
        activity.lastPosition = position
        // lastPosition is updated even for a repeated position, but playing and preloading run
        // only when the position differs from currentPosition.
        if (activity.currentPosition == position) return
        Log.e(activity.tag, "onPageSelected startPLay " + position)
        /**
         * 当切换上一个或下一个视频时，开始播放当前视频，并预加载相邻的其他视频
         */
        activity.startPlay(position)
        val items = activity.videoListAdapter.dataHolder.items
        // size holds the last valid index. For example, with 10 items and position 8, it preloads
        // 8 and 9 and skips 10 and 11.
        val size = items.size - 1
        VideoCacheManager.getInstance(activity).addPreloadTask((items[position] as VideoListBean.Data).video, position)
        val next = position + 1;
        if (next <= size) {
            VideoCacheManager.getInstance(activity).addPreloadTask((items[next] as VideoListBean.Data).video, next)
        }
        val next2 = position + 2;
        if (next2 <= size) {
            VideoCacheManager.getInstance(activity).addPreloadTask((items[next2] as VideoListBean.Data).video, next2)
        }
        val next3 = position + 3;
        if (next3 <= size) {
            VideoCacheManager.getInstance(activity).addPreloadTask((items[next3] as VideoListBean.Data).video, next3)
        }
    }

    override fun notifyBuffering(start: Boolean, position: Int) {
        if (activity.currentPosition == position) {
            activity.mVideoView.release()
        }
    }

    override fun notifyCompleted() {
        Log.e(activity.tag, "OnInitComplete StartPlay 0")
        if (activity.selectedPosition >= 0) {
            activity.startPlay(activity.selectedPosition)
        }
    }
}
