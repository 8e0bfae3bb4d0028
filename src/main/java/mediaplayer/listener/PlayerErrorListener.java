/*
 * Shows an error panel on a SuperVideoView for three specific player error codes and leaves all
 * other errors unhandled.
 */
package mediaplayer.listener;

import android.util.Log;
import android.view.View;

import com.news.mediaplayer.SuperVideoView;
import com.pili.pldroid.player.PLOnErrorListener;

public class PlayerErrorListener implements PLOnErrorListener {

    public final SuperVideoView videoView;

    public PlayerErrorListener(SuperVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(int i) {
        Log.e("onError", "i:" + i);
        // Only these codes change the views and return true; any other code returns false.
        if ((i == -1) ||
            (i == -2) ||
            (i == -2003)) {
            videoView.errorLayout.setVisibility(View.VISIBLE);
            // More than one source shows the multi-source error view; one source or none shows the
            // single-source view.
            if (videoView.videoList.size() > 1) {
                videoView.singleSourceErrorView.setVisibility(View.GONE);
                videoView.multiSourceErrorView.setVisibility(View.VISIBLE);
            } else {
                videoView.singleSourceErrorView.setVisibility(View.VISIBLE);
                videoView.multiSourceErrorView.setVisibility(View.GONE);
            }
            videoView.loadingView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
