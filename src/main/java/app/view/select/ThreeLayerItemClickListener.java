/*
 * Handles taps on first-level rows of a ThreeLayerSelectView. When the tapped item differs from
 * the item at the current first-level selection, it passes the new position to checkView and
 * redraws the first-level list.
 */
package app.view.select;

import android.view.View;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.frame.view.select.ThreeLayerSelectView;

/**
 * 三级选择第一级条目点击监听器
 *
 */

public class ThreeLayerItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final ThreeLayerSelectView threeLayerView;

    public ThreeLayerItemClickListener(ThreeLayerSelectView threeLayerView) {
        this.threeLayerView = threeLayerView;
    }

    @Override
    public void onItemClick(View item, Object o, int position) {
        ThreeLayerSelectView.Layer1Item layer1Item = (ThreeLayerSelectView.Layer1Item) o;
        // layer1Selection[0] is used as the index of the selected first-level item. The comparison
        // is by reference, so tapping that same object does nothing, and nothing happens either
        // when the entry at that index is null.
        if (this.threeLayerView.layer1Items.get(this.threeLayerView.layer1Selection[0]) != null && layer1Item != this.threeLayerView.layer1Items.get(this.threeLayerView.layer1Selection[0])) {
            ThreeLayerSelectView.checkView(this.threeLayerView,1,position, 0, 0);
            // Redraws every first-level row, so both the old and the new selection states appear.
            this.threeLayerView.layer1Adapter.notifyDataSetChanged();
            //点击的条目不能为空
            if (layer1Item == null) {
                throw new NullPointerException();
            }
        }
    }
}
