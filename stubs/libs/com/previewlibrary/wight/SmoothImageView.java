/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): the full-screen image of a preview page,
 * a PhotoView (double tap or pinch to zoom, a single tap to the OnViewTapListener). Its members keep the names the
 * app's evberia listeners read: startTransform (start the transform) with status STATE_IN makes the next draw fade the image in (in
 * place of the library's zoom from the thumbnail), reporting the alpha as it rises to the OnAlphaChangeListener and the end of
 * the transform to the OnTransformListener; isAtMinScale() tells whether the image is at its smallest scale.
 */
package com.previewlibrary.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

public class SmoothImageView extends PhotoView {

    /** The transform's status. */
    public enum Status { STATE_NORMAL, STATE_IN }

    /** Hears the image's alpha while it fades in. */
    public interface OnAlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    /** The library's drag-out listener; the stand-in has no drag out, so nothing is called on it. */
    public interface b {
    }

    /** Hears the end of a transform. */
    public interface OnTransformListener {
        void onTransformCompleted(Status status);
    }

    /** Starts the transform on the next draw. */
    public boolean startTransform;
    public Status status = Status.STATE_NORMAL;
    private OnAlphaChangeListener alphaChangeListener;
    private OnTransformListener transformListener;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setOnTransformListener(OnTransformListener listener) {
        transformListener = listener;
    }

    /** True when the image is at its smallest scale (not zoomed in). */
    public boolean isAtMinScale() {
        return getScale() <= getMinimumScale();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTransform && status == Status.STATE_IN) {
            startTransform = false;
            ValueAnimator fade = ValueAnimator.ofInt(0, 255).setDuration(300);
            fade.addUpdateListener(animation -> {
                int alpha = (int) animation.getAnimatedValue();
                setImageAlpha(alpha);
                if (alphaChangeListener != null) alphaChangeListener.onAlphaChange(alpha);
                if (alpha == 255) {
                    status = Status.STATE_NORMAL;
                    if (transformListener != null) transformListener.onTransformCompleted(Status.STATE_IN);
                }
            });
            fade.start();
        }
        super.onDraw(canvas);
    }
}
