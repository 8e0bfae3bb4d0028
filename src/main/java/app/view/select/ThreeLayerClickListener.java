/*
 * Reports a click on the empty area of the three-level selection popup to its callback's
 * onEmptyClick.
 */
package app.view.select;

import android.view.View;

import com.mivetia.frame.view.select.ThreeLayerSelectView;

/**
 * 三级选择弹窗空白区域点击监听器
 *
 */

public class ThreeLayerClickListener implements View.OnClickListener {
    public final ThreeLayerSelectView threeLayerView;

    public ThreeLayerClickListener(ThreeLayerSelectView threeLayerView) {
        this.threeLayerView = threeLayerView;
    }

    @Override
    public void onClick(View v) {
        // callback is read at click time, so it can be set after this listener is attached; null
        // means the click is ignored.
        if (this.threeLayerView.callback != null) this.threeLayerView.callback.onEmptyClick();
    }
}
