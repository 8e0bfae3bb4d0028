/*
 * Click handler bound to one adapter row; it passes the clicked view, the row's current item and
 * its position to the adapter's item click listener.
 */
package app.adapter.listener;

import android.view.View;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;

public class ItemClickListener implements View.OnClickListener {
    public final BaseRecyclerViewAdapter adapter;
    public final int position;

    public ItemClickListener(BaseRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int size = adapter.getDataHolder().items.size();
        // The position is fixed when the listener is created, so it can point past the end after
        // the list shrinks; such clicks are dropped instead of throwing.
        if (position >= 0 && position < size) {
            adapter.itemClickListener.onItemClick(view, adapter.getDataHolder().items.get(position), position);
        }
    }
}
