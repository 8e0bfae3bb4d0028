/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): the full-screen image of a preview page,
 * a PhotoView (double tap or pinch to zoom, a single tap to the OnViewTapListener). Its members keep the names the
 * app's evberia listeners read: j (start the transform) with c_3 STATE_IN makes the next draw fade the image in (in
 * place of the library's zoom from the thumbnail), reporting the alpha as it rises to the a listener and the end of
 * the transform to the e_2 listener; e() tells whether the image is at its smallest scale.
 */
package com.previewlibrary.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

public class SmoothImageView extends PhotoView {

    /** The transform's status. */
    public enum c { STATE_NORMAL, STATE_IN }

    /** Hears the image's alpha while it fades in. */
    public interface a {
        void a(int alpha);
    }

    /** The library's drag-out listener; the stand-in has no drag out, so nothing is called on it. */
    public interface b {
    }

    /** Hears the end of a transform. */
    public interface e_2 {
        void a(c status);
    }

    /** Starts the transform on the next draw. */
    public boolean j;
    public c c_3 = c.STATE_NORMAL;
    private a alphaChangeListener;
    private e_2 transformListener;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaChangeListener(a listener) {
        alphaChangeListener = listener;
    }

    public void setOnTransformListener(e_2 listener) {
        transformListener = listener;
    }

    /** True when the image is at its smallest scale (not zoomed in). */
    public boolean e() {
        return getScale() <= getMinimumScale();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (j && c_3 == c.STATE_IN) {
            j = false;
            ValueAnimator fade = ValueAnimator.ofInt(0, 255).setDuration(300);
            fade.addUpdateListener(animation -> {
                int alpha = (int) animation.getAnimatedValue();
                setImageAlpha(alpha);
                if (alphaChangeListener != null) alphaChangeListener.a(alpha);
                if (alpha == 255) {
                    c_3 = c.STATE_NORMAL;
                    if (transformListener != null) transformListener.a(c.STATE_IN);
                }
            });
            fade.start();
        }
        super.onDraw(canvas);
    }
}
