/*
 * Photo tap listener that keeps a fragment reference and ignores every tap, so tapping the photo
 * has no effect.
 */
package evberia.photo;

import com.previewlibrary.view.BasePhotoFragment;

public class EmptyPhotoListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {

    public final BasePhotoFragment fragment;

    public EmptyPhotoListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPhotoTap(android.view.View view, float x, float y) {
    }
}
