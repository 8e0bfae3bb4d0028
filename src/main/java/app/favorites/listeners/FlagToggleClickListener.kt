/*
 * Flips the expand flag of an all-leagues entry on click, then redraws only the right pane of the
 * owner activity's two-pane list.
 */
package app.favorites.listeners

import android.view.View
import com.mivetia.oksports.favorites.FavoriteAddActivity
import com.mivetia.oksports.favorites.RightViewHolderGenerator

class FlagToggleClickListener(
    private val owner: RightViewHolderGenerator,
    private val state: FavoriteAddActivity.RightDataAllLeagues
): View.OnClickListener {
    override fun onClick(v: View) {
        // 展开/收起
        this.state.expand = !this.state.expand
        // 刷新 RV
        this.owner.activity.mViewBinding.lrrvContent.rightAdapter.notifyDataSetChanged()
    }
}
