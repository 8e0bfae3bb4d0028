/*
 * Forwards taps on right-list rows to the item click listener set on the owning
 * LeftRightRecyclerView, passing the row as a RightItem.
 */
package app.view;

import android.view.View;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.frame.view.LeftRightRecyclerView;

/**
 * 右侧边列表选项点击监听器。
 * 转发给列表上设置的点击回调。
 */

public class RightListItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final LeftRightRecyclerView listView;

    public RightListItemClickListener(LeftRightRecyclerView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(View item, Object o, int position) {
        LeftRightRecyclerView.RightItem rightItem = (LeftRightRecyclerView.RightItem) o;
        // With no listener set, taps are ignored, but the cast above still runs first and throws
        // if the item is not a RightItem.
        if (this.listView.itemClickListener != null) this.listView.itemClickListener.onItemClick(item, rightItem, position);
    }
}
