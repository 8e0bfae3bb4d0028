/*
 * Handles adapter item clicks by toggling the followed flag of the clicked item and redrawing both
 * panes of the owner activity's two-pane list.
 */
package app.favorites.listeners

import android.view.View
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.view.LeftRightRecyclerView
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.RightViewHolderGenerator
import com.mivetia.oksports.model.FavourHotFollowListEntity

class CollectToggleAdapterListener<DATA>(
    private val owner: RightViewHolderGenerator
): BaseRecyclerViewAdapter.OnItemClickListener<DATA> {
    override fun onItemClick(view: View, data: DATA, position: Int) {
        // An item that is not a FavourHotFollowListEntity.Leaf throws ClassCastException here,
        // before the flag or either pane changes. A value of 1 becomes 0, and anything else
        // becomes 1.
        val dataBinding = data as FavourHotFollowListEntity.Leaf
        // 切换关注
        dataBinding.is_collect =
            if (dataBinding.is_collect == 1) 0 else 1
        // 刷新列表数据 1/2
        owner.activity.mViewBinding.lrrvContent
            .leftAdapter
            .notifyDataSetChanged()
        // 刷新列表数据 2/2
        owner.activity.mViewBinding.lrrvContent
            .rightAdapter
            .notifyDataSetChanged()
    }
}
