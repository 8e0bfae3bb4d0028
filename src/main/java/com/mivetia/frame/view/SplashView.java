/*
 * A FrameLayout that inflates its splash layout into itself and sends taps on tvNext to a
 * SplashClickListener built with this view.
 */
package com.mivetia.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivetia.frame.databinding.ViewSplashBinding;

import app.view.SplashClickListener;

/**
 * Guide pages with an indicator and a "next" button that calls the callback.
 */
public class SplashView extends FrameLayout {

    public interface Callback {
        void onNext();
    }

    public ViewSplashBinding binding;
    public Callback callback;

    public SplashView(@NonNull Context context) {
        this(context, null);
    }

    public SplashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSplashBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener is built with this view rather than with the callback, so it can reach
        // callback and binding through the public fields whenever it runs.
        binding.tvNext.setOnClickListener(new SplashClickListener(this));
    }
}
