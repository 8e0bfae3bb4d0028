/*
 * Callback that receives the video URL when a preview's play button is clicked.
 */
package evberia.loader;

/**
 * 点击视频事件
 */

public interface VideoClickListener {
    void onVideoClick(String videoUrl);
}
