/*
 * Flips the followed flag on the leaf held by one right-pane row when the row is clicked. It then
 * redraws both panes of the owner activity's two-pane list so both show the new flag.
 */
package app.favorites.listeners

import android.view.View
import com.mivetia.frame.view.LeftRightRecyclerView
import com.mivetia.oksports.R
import com.mivetia.oksports.favorites.FavoriteAddActivity
import com.mivetia.oksports.favorites.RightViewHolderGenerator

/**
 * 点击切换关注状态.
 *
 * @property [owner] 所有者.
 */
class CollectClickListener(
    private val owner: RightViewHolderGenerator,
    private val holder: FavoriteAddActivity.RightDataLeaf
): View.OnClickListener {
    override fun onClick(v: View) {
        // 切换关注
        val data = holder.leaf
        // Only 1 becomes 0, and any other value, including 0, becomes 1, so repeated clicks
        // alternate between the two.
        data.is_collect =
            if (data.is_collect == 1) 0 else 1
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
