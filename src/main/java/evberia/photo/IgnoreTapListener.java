/*
 * View tap listener that takes a fragment but neither stores nor uses it, and does nothing on tap.
 */
package evberia.photo;

import android.view.View;

import com.previewlibrary.view.BasePhotoFragment;

/**
 * 单击不做任何事件
 */
public class IgnoreTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    public IgnoreTapListener(BasePhotoFragment fragment) {
    }

    @Override
    public void onViewTap(View view, float x, float y) {
    }
}
