/*
 * Fragment base that sizes a status-bar spacer, supplied through ViewProvider, to the real status
 * bar height and paints it with getBackgroundColor. It applies the status bar icon mode from
 * isLightStatusBar when the view is set up. It applies the mode again on resume while visible and
 * whenever the fragment is shown after being hidden, so fragments that swap in one activity each
 * restore their own mode.
 */
package com.mivetia.frame.base;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.activity.helper.ViewProvider;
import gsonadapter.ToastUtils;

public abstract class ApiBaseStatusBarFragment<T  extends ViewBinding> extends ApiBaseFragment<T> implements ViewProvider {

    @Override
    public void initView() {
        // getStatusBarView comes from ViewProvider. Any failure is only logged, so the fragment still
        // shows.
        try {
            applyStatusBar();
            View statusBarView = getStatusBarView();
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
            layoutParams.width = -1;
            layoutParams.height = ToastUtils.getStatusBarHeight(getActivity());
            statusBarView.setLayoutParams(layoutParams);
            statusBarView.setBackgroundColor(getBackgroundColor());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            applyStatusBar();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        if (!isHidden()) {
            applyStatusBar();
        }
        super.onResume();
    }

    /**
     * Final, so setup, resume and show all apply the mode the same way; subclasses change it
     * through isLightStatusBar.
     */
    public final void applyStatusBar() {
        ToastUtils.setStatusBarLightMode(getActivity(), isLightStatusBar());

    }
}
