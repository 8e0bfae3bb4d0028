/*
 * Responds to the list adapter's load-more trigger by asking the activity's view model for page 1.
 */
package app.diamond

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.more.PurchaseHistoryActivity

class PurchaseHistoryRefreshListener(val activity: PurchaseHistoryActivity) : BaseRecyclerViewAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        activity.viewModel.requestPage(1)
    }
}
