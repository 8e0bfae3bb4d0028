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
        LeftRightRecyclerView.LeftItem newLeftItem = (LeftRightRecyclerView.LeftItem) o;
        //选项作改变
        if (this.listView.leftAdapter.selectedPosition != position) {
            this.listView.leftAdapter.selectByName(newLeftItem.getName());
            int scrollIndex = -1;
            for (int i = 0; i < this.listView.rightAdapter.getDataManager().dataList.size(); i++) {
                String rightLeft = ((LeftRightRecyclerView.RightItem) this.listView.rightAdapter.getDataManager().dataList.get(i)).getGroupName();
                if (((LeftRightRecyclerView.RightItem) this.listView.rightAdapter.getDataManager().dataList.get(i)).isGroupHeader() && !TextUtils.isEmpty(rightLeft) && rightLeft.equals(newLeftItem.getName())) {
                    scrollIndex = i;
                    break;
                }
            }

            //实现右侧列表位置调至该左侧选项开头处
            if (scrollIndex != -1) {
                this.listView.recyclerView.scrollToPosition(scrollIndex);
                if (this.listView.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) this.listView.recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollIndex, 0);
                }
            }
        }
    }
}
