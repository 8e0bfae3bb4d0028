/*
 * Load-more hook for the diamond detail list that asks the activity's view model for data with
 * argument 1.
 */
package app.diamond

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.more.DiamondDetailListActivity

/**
 * 加载更多
 */
class DiamondDetailRefresher(val activity: DiamondDetailListActivity) : BaseRecyclerViewAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        activity.viewModel.requestData(1)
    }

}
