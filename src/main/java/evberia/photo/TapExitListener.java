package evberia.photo;

import android.view.View;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;

public class TapExitListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {

    public final BasePhotoFragment fragment;

    public TapExitListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // GPreviewActivity.exit runs only when imageView.isAtMinScale() returns true. The host activity must be a
        // GPreviewActivity, or the cast throws.
        if (fragment.imageView.isAtMinScale()) {
            final GPreviewActivity activity = (GPreviewActivity) fragment.getActivity();
            activity.exit();
        }
    }
}
