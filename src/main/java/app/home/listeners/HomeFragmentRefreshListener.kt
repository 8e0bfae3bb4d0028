package app.home.listeners

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.home.HomeFragment

/** 主页加载更多. */
class HomeFragmentRefreshListener(private val fragment: HomeFragment) : BaseRecyclerViewAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        // Every load-more event calls refresh with true and the fragment's current mActivity.
        fragment.viewModel.refresh(fragment.mActivity, true)
    }
}
