/*
 * A View subclass that adds nothing beyond its two constructors, so it can be created in code or
 * inflated from layout XML.
 */
package com.mivetia.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The page indicator of SplashView's layout.
 */
public class IndicatorView extends View {
    public IndicatorView(@NonNull Context context) {
        super(context);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
