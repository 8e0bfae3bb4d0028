/*
 * Switches a SuperVideoView to the video chosen in its selection list.
 */
package mediaplayer.listener;

import com.news.mediaplayer.SuperVideoView;
import com.news.mediaplayer.view.ListSelectView;

/**
 * 列表点击事件的回调
 */
public class VideoSelectListener implements ListSelectView.ItemSelectListener {

    public final SuperVideoView videoView;

    public VideoSelectListener(SuperVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onItemSelected(ListSelectView.SelectableItem selectableItem, int pos) {
        // A missing list, or a pos outside 0..size-1, returns without switching.
        if (videoView.videoList == null) {
            return;
        }
        if ((pos >= videoView.videoList.size()) || (pos < 0)) {
            return;
        }
        SuperVideoView.switchVideo(videoView, selectableItem, videoView.videoList.get(pos));
        // Set after the switch so the list shows the new choice.
        videoView.videoSelectView.setCurSelectedPosition(pos);
    }
}
