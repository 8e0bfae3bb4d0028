/*
 * Stores a BasePhotoFragment reference and declares no members beyond that field and its
 * constructor.
 */
package evberia.photo;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

public class EmptyTransformListener implements SmoothImageView.b {

    public final BasePhotoFragment fragment;

    public EmptyTransformListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}
