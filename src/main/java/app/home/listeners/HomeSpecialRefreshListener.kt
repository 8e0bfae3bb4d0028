/*
 * Load-more hook for a special-topic child list; it calls refresh on the view model from
 * getHomeViewModel with the fragment's activity and true.
 */
package app.home.listeners

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.home.HomeSpecialChildFragment

/** 专题子列表加载更多. */
class HomeSpecialRefreshListener(private val fragment: HomeSpecialChildFragment) : BaseRecyclerViewAdapter.OnLoadMoreListener {
    override fun onLoadMore() {
        fragment.getHomeViewModel().refresh(fragment.mActivity, true)
    }
}
