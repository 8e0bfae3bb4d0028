/*
 * Reacts to alpha changes of a preview image. The play button shows only at full opacity when the
 * item has a video URL, and the fragment's black background fades to the same alpha.
 */
package evberia.photo;

import android.graphics.Color;
import android.view.View;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

/**
 * 监听透明度的改变，控制视图的显示和隐藏，并设置页面背景色
 */
public class AlphaChangeListener implements SmoothImageView.OnAlphaChangeListener {
    public final BasePhotoFragment fragment;

    public AlphaChangeListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlphaChange(int alpha) {
        // videoButton shows only at full opacity with a non-empty URL. Any lower alpha hides it.
        if (alpha == 255) {
            final String videoUrl = fragment.item.getVideoUrl();
            if (videoUrl != null && !videoUrl.isEmpty()) {
                fragment.videoButton.setVisibility(View.VISIBLE);
            } else {
                fragment.videoButton.setVisibility(View.GONE);
            }

        } else {
            fragment.videoButton.setVisibility(View.GONE);
        }
        // Round trip through a 0..1 fraction: alpha 0 gives 0 and 255 gives 255, and the clamp
        // below pins values outside 0..255, e.g. 300 to 255.
        float percent = (float) alpha / 255.0F;
        int alphaValue = (int) (255 * percent);
        alphaValue = Math.min(255, Math.max(0, alphaValue));
        int color = Color.BLACK;
        // Keeps black's RGB bits and puts alphaValue in the top byte, so 255 gives 0xFF000000 and
        // 0 gives a fully transparent background.
        color = alphaValue << 24 | (color & 0xffffff);
        fragment.rootView.setBackgroundColor(color);
    }
}
