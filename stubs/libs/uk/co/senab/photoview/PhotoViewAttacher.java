/*
 * Stand-in for PhotoView (bundled with the ZoomPreviewPicture image preview library, not served): only the tap
 * listener type that the preview's image view reports taps to.
 */
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
