/*
 * Handles a click on one row of a selection list, bound to a fixed position. It reads the
 * adapter's listener and the item at that position and casts them to ListSelectView types. It then
 * applies the list's mode: when mode is 0 it does single selection with a callback, and when mode
 * is 1 it toggles the clicked item.
 */
package mediaplayer.adapter;

import android.view.View;

import com.news.mediaplayer.view.BaseRecyclerViewAdapter;
import com.news.mediaplayer.view.ListSelectView;

public class VideoItemClickListener implements View.OnClickListener {

    public final BaseRecyclerViewAdapter adapter;

    public final int position;

    public VideoItemClickListener(BaseRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both casts below throw ClassCastException if the listener or the item has another type.
        BaseRecyclerViewAdapter.ItemListener listener = adapter.listener;
        int pos = position;
        Object item = adapter.getData().items.get(pos);
        handleItemClick((ListSelectView.ItemClickListener) listener, view, (ListSelectView.SelectableItem) item, pos);
    }

    private void handleItemClick(ListSelectView.ItemClickListener itemListener, View view,
                   ListSelectView.SelectableItem data, int pos) {
        if (itemListener == null) {
            // throw null raises a NullPointerException, so a click without an item listener fails.
            throw null;
        } else {
            ListSelectView.ItemClickListener aVar = itemListener;
            ListSelectView listSelectView = aVar.listSelectView;
            int mode = listSelectView.itemSpacing;
            if (mode == 0) {
                // Clicking the row that is already selected changes nothing and fires no callback.
                if (listSelectView.selectedPosition != pos) {
                    // The bounds check skips clearing when selectedPosition is negative, e.g. -1
                    // before any choice, or past the end of the list.
                    if ((aVar.listSelectView.selectedPosition >= 0) && (aVar.listSelectView.selectedPosition
                            < aVar.listSelectView.adapter.getData().items.size())) {
                        aVar.listSelectView.adapter.getData().items
                            .get(aVar.listSelectView.selectedPosition).setSelected(false);
                    }
                    aVar.listSelectView.adapter.getData().items.get(pos).setSelected(true);
                    aVar.listSelectView.adapter.notifyDataSetChanged();
                    // Updated before the callback runs, so the callback sees the new selection.
                    aVar.listSelectView.selectedPosition = pos;
                    ListSelectView.ItemSelectListener callback = aVar.listSelectView.callback;
                    if (callback != null) {
                        callback.onItemSelected(data, pos);
                    }
                }
            } else if (mode == 1) {
                // Mode 1 flips only this item and rebinds its view without a full refresh;
                // selectedPosition and the callback are left alone. Any other mode value does
                // nothing.
                data.setSelected(!data.isSelected());
                aVar.listSelectView.viewFactory.bindSelection(view, data.isSelected());
            }
        }
    }
}
