package evberia.photo;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.previewlibrary.view.BasePhotoFragment;

import evberia.loader.LoadStateListener;

public class PhotoLoadCallback implements LoadStateListener {

    public final BasePhotoFragment fragment;

    public PhotoLoadCallback(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A failed load always hides videoButton, whatever the URL.
     */
    public void onLoadFailed(Drawable e) {
        fragment.loadingView.setVisibility(View.GONE);
        fragment.videoButton.setVisibility(View.GONE);
    }

    public void onLoadComplete() {
        fragment.loadingView.setVisibility(View.GONE);
        final String videoUrl = fragment.item.getVideoUrl();
        // videoButton is shown only when a URL is present. Its alpha then animates to 1 over 1000 ms,
        // starting from its current value.
        if (videoUrl == null || videoUrl.isEmpty()) {
            fragment.videoButton.setVisibility(View.GONE);
        } else {
            fragment.videoButton.setVisibility(View.VISIBLE);
            final ViewPropertyAnimatorCompat animator = ViewCompat.animate(fragment.videoButton);
            animator.alpha(1).setDuration(1000).start();
        }
    }
}
