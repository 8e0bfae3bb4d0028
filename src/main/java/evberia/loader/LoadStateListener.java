package evberia.loader;

import android.graphics.drawable.Drawable;

/**
 * Hears how a preview page's image load ends (PhotoLoadCallback).
 */
public interface LoadStateListener {

    void onLoadFailed(Drawable errorDrawable);

    void onLoadComplete();
}
