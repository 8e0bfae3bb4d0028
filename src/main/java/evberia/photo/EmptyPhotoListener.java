package evberia.photo;

import com.previewlibrary.view.BasePhotoFragment;

/**
 * Keeps the fragment and adds no members of its own.
 */
public class EmptyPhotoListener implements z.a.a.a.d.e_2 {

    public final BasePhotoFragment fragment;

    public EmptyPhotoListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}
