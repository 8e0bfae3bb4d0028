/*
 * Turns vertical drags on a view into brightness changes for a SuperVideoView. A down event
 * records the start point. Each move past the touch slop shifts the 0..100 progress bar and the
 * window brightness, and any other action hides the brightness panel.
 */
package mediaplayer.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.news.mediaplayer.SuperVideoView;

/**
 * 滑动调整亮度ToucListener实现类
 */
public class BrightnessTouchListener implements View.OnTouchListener {

    public final SuperVideoView videoView;

    public int startY;

    public int lastY;

    public BrightnessTouchListener(SuperVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = (int) event.getY();
            lastY = startY;
            if (videoView.getParent() != null) {
                // Stops parent views from taking over the drag until the gesture ends.
                videoView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Measured from lastY, which moves only when a step is applied, so small movements add
            // up until they pass the slop.
            int moveY = (int) (event.getY() - lastY);
            int mTouchSlop = ViewConfiguration.get(videoView.getContext()).getScaledTouchSlop();
            if (Math.abs(moveY) > mTouchSlop) {
                videoView.brightnessLayout.setVisibility(View.VISIBLE);
                // 跳动30%
                float percent = 0.3f;
                // Upward drags raise brightness by 30% of the distance. With progress 50, a move
                // from y 500 to 400 gives 50 + 30 = 80, and a 25 px downward move gives 42 after
                // truncation.
                int progress =
                        (int) (percent * -moveY + videoView.brightnessProgressBar.getProgress());
                int max = 100;
                progress = progress < 0 ? 0 : progress;
                progress = progress > max ? max : progress;
                videoView.brightnessProgressBar.setProgress(progress);
                // The window brightness gets the same value as a fraction, e.g. 80 becomes 0.8.
                videoView.setBrightness(videoView.activity,
                        (float) progress / max);
                lastY = (int) event.getY();
            }
        } else {
            // Up, cancel and any other action end the gesture and let the parent intercept again.
            videoView.brightnessLayout.setVisibility(View.GONE);
            if (videoView.getParent() != null) {
                videoView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning true consumes every event, so move events keep arriving.
        return true;
    }
}
