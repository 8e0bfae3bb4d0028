/*
 * Handles taps on the left category list of a LeftRightRecyclerView. When a different category is
 * tapped, it marks it selected in the left adapter, finds the first right-hand row that shows a
 * title and has the same tag, and scrolls the right list so that row sits at the top.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.frame.view.LeftRightRecyclerView;

/**
 * 左侧边列表选项点击监听器
 *
 */

public class LeftListItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final LeftRightRecyclerView listView;

    public LeftListItemClickListener(LeftRightRecyclerView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(View item, Object o, int position) {
        // The cast requires the left adapter to hold only LeftItem objects; any other type throws
        // ClassCastException.
        LeftRightRecyclerView.LeftItem newLeftItem = (LeftRightRecyclerView.LeftItem) o;
        //选项作改变
        if (this.listView.leftAdapter.selectedPosition != position) {
            // Reached only when the tapped position differs from selectedPosition, so tapping the
            // current category again neither reselects it nor scrolls.
            this.listView.leftAdapter.selectByName(newLeftItem.tag());
            int scrollIndex = -1;
            // The linear search stops at the first match, so with duplicate headers the earliest
            // one wins; rows without a title or with an empty tag never match, and -1 means no
            // header was found.
            for (int i = 0; i < this.listView.rightAdapter.getDataHolder().items.size(); i++) {
                String rightLeft = ((LeftRightRecyclerView.RightItem) this.listView.rightAdapter.getDataHolder().items.get(i)).tag();
                if (((LeftRightRecyclerView.RightItem) this.listView.rightAdapter.getDataHolder().items.get(i)).showTitle() && !TextUtils.isEmpty(rightLeft) && rightLeft.equals(newLeftItem.tag())) {
                    scrollIndex = i;
                    break;
                }
            }

            //实现右侧列表位置调至该左侧选项开头处
            if (scrollIndex != -1) {
                this.listView.rvRight.scrollToPosition(scrollIndex);
                // scrollToPosition alone only brings the row into view, possibly at the bottom;
                // with a LinearLayoutManager, an offset of 0 pins the header to the top edge.
                if (this.listView.rvRight.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) this.listView.rvRight.getLayoutManager()).scrollToPositionWithOffset(scrollIndex, 0);
                }
            }
        }
    }
}
