/*
 * Opens the current item's video when the play button is clicked. Nothing happens without a URL.
 * If a VideoClickListener is set on BasePhotoFragment it gets the URL; otherwise
 * GPVideoPlayerActivity is started with it.
 */
package evberia.photo;

import android.view.View;

import com.previewlibrary.GPVideoPlayerActivity;
import com.previewlibrary.view.BasePhotoFragment;

/**
 * 播放视频的点击事件
 */
public class VideoPlayClickListener implements View.OnClickListener {

    public final BasePhotoFragment fragment;

    public VideoPlayClickListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final String videoUrl =fragment.item.getVideoUrl();
        if (videoUrl == null || videoUrl.isEmpty()) {
            return;
        }
        // When BasePhotoFragment.videoClickListener is set, it handles the URL and GPVideoPlayerActivity.start is not
        // called.
        if (BasePhotoFragment.videoClickListener != null) {
            // The listener field is static, so one assignment applies to every fragment.
            BasePhotoFragment.videoClickListener.onVideoClick(videoUrl);
        } else {
            GPVideoPlayerActivity.start(fragment.getContext(),videoUrl);
        }
    }
}
