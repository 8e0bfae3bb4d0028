/*
 * Pauses the video view when the player reports play state 3 and the fragment is not on screen.
 * All other states are ignored.
 */
package app.home.listeners

import xyz.doikki.videoplayer.player.VideoView
import com.mivetia.oksports.home.HomeVideoListFragment

class VideoPlayStateListener(val fragment: HomeVideoListFragment) : xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {
    override fun onPlayerStateChanged(i: Int) {
    }

    override fun onPlayStateChanged(i: Int) {
        if (i == 3) {
            // Pause playback unless the fragment and its parent are visible
            if (fragment.userVisibleHint) {
                // When the fragment is visible, playback continues if there is no parent or if the
                // parent is shown. Only a hidden parent leads to the pause.
                if (fragment.parentFragment == null) return
                if (!fragment.parentFragment!!.isHidden) return
            }
            fragment.videoView.pause()
        }
    }
}
