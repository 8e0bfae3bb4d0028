/*
 * Starts the enter animation of the preview page once the view pager has been laid out. On its
 * first callback the listener removes itself and takes the fragment at the activity's
 * currentIndex. It then attaches a BlackBackgroundListener to that fragment's image view and marks
 * the view to run its STATE_IN transform.
 */
package evberia.core;

import android.view.ViewTreeObserver;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

import evberia.photo.BlackBackgroundListener;

public class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GPreviewActivity activity;

    public PreviewLayoutListener(GPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before anything else so later layout passes do not restart the animation; it
        // must be the same instance that was added.
        this.activity.viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // 获取当前显示页面
        BasePhotoFragment currentFragment =
                this.activity.fragments.get(this.activity.currentIndex);
        //  animat to show
        SmoothImageView smoothImageView = currentFragment.imageView;
        // 修改背景透明度
        smoothImageView.setOnTransformListener(new BlackBackgroundListener(currentFragment));
        smoothImageView.startTransform = true;
        smoothImageView.status = SmoothImageView.Status.STATE_IN;
        // Forces a redraw so the new startTransform flag and STATE_IN take effect on the next frame.
        smoothImageView.invalidate();
    }
}
