/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): the full-screen image of a preview page.
 * It does not zoom, so it is always at its smallest scale. Setting transformStart with status STATE_IN makes the
 * next draw fade the image in (in place of the library's zoom from the thumbnail), reporting the alpha as it
 * rises and the end of the transform to the listeners. A single tap (not a long press) goes to the
 * OnViewTapListener.
 */
package com.previewlibrary.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SmoothImageView extends ImageView {

    public enum Status { STATE_NORMAL, STATE_IN }

    public interface OnAlphaChangeListener {
        void onAlphaChange(int alpha);
    }

    public interface OnTransformListener {
        void onTransformCompleted(Status status);
    }

    public boolean transformStart;
    public Status status = Status.STATE_NORMAL;
    private OnAlphaChangeListener alphaChangeListener;
    private OnTransformListener transformListener;
    private PhotoViewAttacher.OnViewTapListener viewTapListener;
    private final GestureDetector tapDetector;

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return viewTapListener != null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(SmoothImageView.this, e.getX(), e.getY());
                return viewTapListener != null;
            }
        });
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        alphaChangeListener = listener;
    }

    public void setOnTransformListener(OnTransformListener listener) {
        transformListener = listener;
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /** True when the image is at its smallest scale, which is always, since the stand-in does not zoom. */
    public boolean checkMinScale() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean tapped = tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event) | tapped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (transformStart && status == Status.STATE_IN) {
            transformStart = false;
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
