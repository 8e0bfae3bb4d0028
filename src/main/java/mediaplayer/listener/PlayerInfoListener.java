/*
 * Forwards each player info code to the video view's playerInfoListener.
 */
package mediaplayer.listener;

import com.news.mediaplayer.SuperVideoView;
import com.pili.pldroid.player.PLOnInfoListener;

/**
 * 播放器事件监听回调
 */
public class PlayerInfoListener implements PLOnInfoListener {

    public final SuperVideoView videoView;

    public PlayerInfoListener(SuperVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onInfo(int code, int i1) {
        // Read on each event, so a listener set later still receives codes; with none set the
        // event is dropped, and the second value is never passed on.
        SuperVideoView.OnPlayerInfoListener infoListener = videoView.playerInfoListener;
        if (infoListener != null) {
            infoListener.onPlayerInfo(code);
        }
    }
}
