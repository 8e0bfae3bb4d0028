/*
 * Keeps the left category list in step with the right list while it scrolls: on each scroll event
 * it takes the first visible right row and selects the left item whose name matches that row's
 * tag.
 */
package app.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.frame.view.LeftRightRecyclerView;

/**
 * 右侧边列表滚动监听器，同步左侧边列表的选中项
 *
 */

public class LeftListScrollListener extends RecyclerView.OnScrollListener {
    public final LeftRightRecyclerView recyclerView;

    public LeftListScrollListener(LeftRightRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 右侧边列表滚动回调操作，左侧边列表的页面归属于它显示位置
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only LinearLayoutManager provides findFirstVisibleItemPosition; with any other layout
        // manager, scrolling leaves the left selection unchanged.
        if (this.recyclerView.rvRight.getLayoutManager() instanceof LinearLayoutManager) {
            //获取最顶部第一条可见的位置下标
            int index = ((LinearLayoutManager) this.recyclerView.rvRight.getLayoutManager()).findFirstVisibleItemPosition();
            //没有可见条目时不处理
            if (index < 0) return;
            //对应下标位置选项的分组名匹配 左侧列表某一选项
            LeftRightRecyclerView.RightItem rightItem = (LeftRightRecyclerView.RightItem) this.recyclerView.rightAdapter.getDataHolder().items.get(index);
            // Runs on every scroll callback, so the selection follows whichever group's row is at
            // the top, whether or not that row shows a title.
            this.recyclerView.leftAdapter.selectByName(rightItem.tag());
        }
    }
}
