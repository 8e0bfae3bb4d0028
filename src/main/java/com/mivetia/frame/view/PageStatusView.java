/*
 * An overlay with four exclusive panels: a loading animation, a retry button with its row, a
 * no-data text and a not-logged-in panel. Each show method makes the overlay visible with only its
 * own panel showing, and showContent hides the overlay. The animation is cancelled on every switch
 * and restarted only by showLoading.
 */
package com.mivetia.frame.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivetia.frame.databinding.ViewPageStatusBinding;

/**
 * Covers a page while it loads, failed or has no data; it starts hidden, as after showContent, and
 * shows a state only when asked. The retry button calls the callback.
 */
public class PageStatusView extends FrameLayout {

    /**
     * Observers switch on the ordinal: 0 loading, 1 failure, 2 success, 3 empty.
     */
    public enum PageState {
        LOADING, FAILURE, SUCCESS, EMPTY, NO_LOGIN
    }

    public interface RetryCallback {
        void onRetry();
    }

    public ViewPageStatusBinding binding;
    public RetryCallback callback;

    public PageStatusView(@NonNull Context context) {
        this(context, null);
    }

    public PageStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPageStatusBinding.inflate(LayoutInflater.from(context), this, true);
        // Sets the animation file and its image folder and makes it loop until cancelAnimation is
        // called.
        binding.lottieLoading.setImageAssetsFolder("images/");
        binding.lottieLoading.setAnimation("data.json");
        binding.lottieLoading.setRepeatCount(ValueAnimator.INFINITE);
        // A retry tap does nothing while no callback is set.
        binding.btnRefresh.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRetry();
            }
        });
        binding.flNoLogin.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setCallback(RetryCallback callback) {
        this.callback = callback;
    }

    public void showLoading() {
        show(binding.lottieLoading);
        // Started after show, because show cancels the animation on every call.
        binding.lottieLoading.playAnimation();
    }

    public void showError() {
        show(binding.btnRefresh);
    }

    public void showEmpty() {
        show(binding.tvNoData);
    }

    public void showNotLoggedIn() {
        show(binding.flNoLogin);
    }

    public void showContent() {
        binding.lottieLoading.cancelAnimation();
        setVisibility(GONE);
    }

    /**
     * Each of the four panels is visible only if it is the one passed in, and llRefresh follows
     * btnRefresh. Passing any other view leaves the overlay visible with all four panels hidden.
     */
    private void show(View shown) {
        setVisibility(VISIBLE);
        binding.lottieLoading.cancelAnimation();
        binding.lottieLoading.setVisibility(shown == binding.lottieLoading ? VISIBLE : GONE);
        binding.btnRefresh.setVisibility(shown == binding.btnRefresh ? VISIBLE : GONE);
        binding.llRefresh.setVisibility(shown == binding.btnRefresh ? VISIBLE : GONE);
        binding.tvNoData.setVisibility(shown == binding.tvNoData ? VISIBLE : GONE);
        binding.flNoLogin.setVisibility(shown == binding.flNoLogin ? VISIBLE : GONE);
    }
}
