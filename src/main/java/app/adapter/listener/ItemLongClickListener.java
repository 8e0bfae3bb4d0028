/*
 * Long-click handler for one adapter row that forwards the row's item and position to the
 * adapter's long-click listener and returns its answer.
 */
package app.adapter.listener;

import android.view.View;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseRecyclerViewAdapter adapter;
    public final int position;

    public ItemLongClickListener(BaseRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false reports the long click as not consumed when the stored position is past
        // the current end of the list.
        if (position >= adapter.getDataHolder().items.size()) {
            return false;
        }
        return adapter.itemLongClickListener.onItemLongClick(view, adapter.getDataHolder().items.get(position), position);
    }
}
