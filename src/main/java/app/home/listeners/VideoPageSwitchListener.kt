/*
 * Handles player paging callbacks for the video list fragment. When a new position is selected, it
 * starts playback there and queues cache preloads. When buffering is reported at the playing
 * position, it releases the player. On completion it resumes the position held in pendingPosition.
 * currentPosition, playingPosition and pendingPosition are fragment fields shared with
 * VideoListListener.
 */
package app.home.listeners

import android.util.Log
import app.player.PlayerListener
import app.player.cache.VideoCacheManager
import com.mivetia.oksports.home.HomeVideoListFragment
import com.mivetia.oksports.model.VideoListBean

class VideoPageSwitchListener(val fragment: HomeVideoListFragment) : PlayerListener {
    override fun notifyProgress(position: Int, b: Boolean) {
        fragment.currentPosition = position
        // currentPosition is updated before this early return, so a repeated callback for the
        // playing item only refreshes that field.
        if (fragment.playingPosition == position) return
        Log.e(fragment.TAG, "onPageSelected startPLay $position")
        fragment.startPlay(position)
        // This unchecked cast assumes the adapter holds only VideoListBean.Data items.
        val items = fragment.videoListAdapter.dataHolder.items as List<VideoListBean.Data>
        var itemSize = items.size
        // Preload the current video and up to three following ones
        VideoCacheManager.getInstance(fragment.mContext)
            .addPreloadTask(items[position].video, position)
        // itemSize becomes the last valid index. With 10 items and position 8, index 9 is
        // preloaded, and indices 10 and 11 are skipped.
        itemSize -= 1
        val next = position + 1
        if (next <= itemSize) {
            VideoCacheManager.getInstance(fragment.mContext)
                .addPreloadTask(items[next].video, next)
        }
        val after = position + 2
        if (after <= itemSize) {
            VideoCacheManager.getInstance(fragment.mContext)
                .addPreloadTask(items[after].video, after)
        }
        val third = position + 3
        if (third <= itemSize) {
            VideoCacheManager.getInstance(fragment.mContext)
                .addPreloadTask(items[third].video, third)
        }
    }

    override fun notifyBuffering(b: Boolean, position: Int) {
        if (fragment.playingPosition == position) fragment.videoView.release()
    }

    override fun notifyCompleted() {
        Log.e(fragment.TAG, "OnInitComplete StartPlay 0")
        // Only a pendingPosition of zero or more restarts playback.
        if (fragment.pendingPosition >= 0) {
            fragment.startPlay(fragment.pendingPosition)
        }
    }
}
