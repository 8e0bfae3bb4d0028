/*
 * Sets the fragment's root view to opaque black when an image transform finishes;
 * PreviewLayoutListener attaches it before starting the enter animation.
 */
package evberia.photo;

import android.graphics.Color;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

public class BlackBackgroundListener implements SmoothImageView.OnTransformListener {
    public final BasePhotoFragment fragment;

    public BlackBackgroundListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTransformCompleted(SmoothImageView.Status state) {
        // Every state gives rootView the same fully opaque black background.
        fragment.rootView.setBackgroundColor(Color.BLACK);
    }
}
