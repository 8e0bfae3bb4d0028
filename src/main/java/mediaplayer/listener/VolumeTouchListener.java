/*
 * Turns vertical drags on a view into volume changes for a SuperVideoView, using the same down,
 * move and end steps as BrightnessTouchListener.
 */
package mediaplayer.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.news.mediaplayer.SuperVideoView;

public class VolumeTouchListener implements View.OnTouchListener {

    public final SuperVideoView videoView;

    public int lastY;

    public int startY;

    public VolumeTouchListener(SuperVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = (int) event.getY();
            lastY = startY;
            if (videoView.getParent() != null) {
                videoView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int moveY = (int) (event.getY() - lastY);
            int mTouchSlop = ViewConfiguration.get(videoView.getContext()).getScaledTouchSlop();
            if (Math.abs(moveY) > mTouchSlop) {
                videoView.volumeLayout.setVisibility(View.VISIBLE);
                float percent = 0.3f;
                // 跳动30%
                int max = 100;
                // Max is reset to 100 on each applied move, so the clamp below matches the bar's
                // range.
                videoView.volumeProgressBar.setMax(max);
                // Upward drags raise volume by 30% of the distance; with progress 40, a 50 px
                // upward move gives 40 + 15 = 55.
                int progress =
                        (int) (percent * (-moveY) + videoView.volumeProgressBar.getProgress());
                progress = progress < 0 ? 0 : progress;
                progress = progress > max ? max : progress;
                videoView.volumeProgressBar.setProgress(progress);
                // The clamped 0..100 progress is passed on unchanged.
                videoView.setVolumeProcess(videoView.getContext(), progress);
                // lastY advances only after a step applies, so moves below the slop add up.
                lastY = (int) event.getY();
            }
        } else {
            // Any action other than down and move hides the panel and lets the parent intercept
            // again.
            videoView.volumeLayout.setVisibility(View.GONE);
            if (videoView.getParent() != null) {
                videoView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return true;
    }
}
