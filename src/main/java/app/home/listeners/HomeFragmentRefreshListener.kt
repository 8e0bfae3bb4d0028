/*
 * On load more, calls the fragment view model's refresh with the fragment's activity and true,
 * just as the child list does.
 */
package app.home.listeners

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.home.HomeChildFragment

/** 主页加载更多. */
class HomeFragmentRefreshListener(private val fragment: HomeChildFragment) : BaseRecyclerViewAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.viewModel.refresh(fragment.mActivity, true)
    }
}
