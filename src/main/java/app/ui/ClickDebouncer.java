/*
 * Stores each view id's last click time. isDoubleClick does not record, so callers must also call
 * recordClick.
 */
package app.ui;

import android.util.SparseArray;

import androidx.annotation.IdRes;

/**
 * 快速点击
 *
 */
public class ClickDebouncer {
    public SparseArray<Long> lastClickTimes = new SparseArray<>();
    public int intervalMillis = 1000;

    /**
     * 记录点击
     */
    public void recordClick(@IdRes int viewId, long currentClickTime) {
        lastClickTimes.put(viewId, currentClickTime);
    }

    /**
     * 检查重复点击
     */
    public boolean isDoubleClick(@IdRes int viewId, long currentClickTime) {
        Long l = lastClickTimes.get(viewId);
        // Recorded 5000, now 5800: 800 < 1000 gives true; unrecorded ids or times ≤ 0 give false.
        return l != null && currentClickTime > 0 && currentClickTime - l < intervalMillis;
    }
}
