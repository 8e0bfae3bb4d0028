package app.diamond

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.more.PurchaseHistoryActivity

class PurchaseHistoryRefreshListener(val listener: PurchaseHistoryActivity.DataListener) : BaseRecyclerViewAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        // Every load-more call asks for page 1.
        PurchaseHistoryActivity.getViewModel(listener.activity).loadPage(1)
    }
}
