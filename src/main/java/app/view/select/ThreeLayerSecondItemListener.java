/*
 * Click listener for second-level rows of a ThreeLayerSelectView. It casts the tapped item to
 * Layer2Item and looks up a first-level item by layer2Selection[0]; it does not change any
 * selection or call any callback.
 */
package app.view.select;

import android.view.View;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.frame.view.select.ThreeLayerSelectView;

/**
 * 三级选择第二级别条目点击监听器
 *
 */

public class ThreeLayerSecondItemListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final ThreeLayerSelectView threeLayerView;

    public ThreeLayerSecondItemListener(ThreeLayerSelectView threeLayerView) {
        this.threeLayerView = threeLayerView;
    }

    @Override
    public void onItemClick(View item, Object o, int position) {
        ThreeLayerSelectView.Layer2Item layer2Item = (ThreeLayerSelectView.Layer2Item) o;
        // Element 0 of layer2Selection is used as an index into layer1Items, and the lookup and
        // cast are skipped when that entry is null.
        if (this.threeLayerView.layer1Items.get(this.threeLayerView.layer2Selection[0]) != null) {
            ThreeLayerSelectView.Layer1Item layer1Item = (ThreeLayerSelectView.Layer1Item) this.threeLayerView.layer1Items.get(this.threeLayerView.layer2Selection[0]);
            if (layer1Item == null) {
                throw new NullPointerException();
            }
        }
    }
}
