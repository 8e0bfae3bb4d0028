package com.mivetia.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bottom tab bar. The caller inflates the tab layout into this view; each child of that layout is
 * one tab. The selected tab is marked selected.
 */
public class BottomTabView extends FrameLayout {

    public interface OnTabSelectListener {
        /**
         * Returning true keeps the current tab.
         */
        boolean interceptSelect(int position);

        /**
         * userClick is false when the selection comes from setCurrentIndex.
         */
        void onTabSelected(int position, View view, boolean userClick);
    }

    public OnTabSelectListener listener;
    public int currentIndex = 0;

    public BottomTabView(@NonNull Context context) {
        this(context, null);
    }

    public BottomTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds the tabs of the inflated layout and selects the current one.
     */
    public void setup(OnTabSelectListener listener) {
        this.listener = listener;
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(v -> select(position, true));
        }
        setCurrentIndex(currentIndex);
    }

    public void setCurrentIndex(int position) {
        select(position, false);
    }

    private void select(int position, boolean userClick) {
        ViewGroup tabs = (ViewGroup) getChildAt(0);
        if (tabs == null || position >= tabs.getChildCount() || (listener != null && listener.interceptSelect(position))) {
            return;
        }
        currentIndex = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onTabSelected(position, tabs.getChildAt(position), userClick);
        }
    }
}
