/*
 * Loads the order list page by page and publishes the results through LiveData for
 * MyOrderActivity. loadOrders takes an action code that sets which page to request, whether
 * pageStatus changes, and which LiveData receives the page: first loads and refreshes go to
 * orderList, further pages to moreOrderList. The page counter is shared across calls. It moves
 * before each request and moves back when a next-page request fails or returns an empty final
 * page.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.OrderListEntity
import app.net.request.RequestUtils

class MyOrderViewModel : ViewModel() {
    var pageStatus = MutableLiveData<PageStatusView.PageState>()
    /**
     * Number of the last requested page; it starts at 1 and is reset to 1 by actions 1 and 3.
     */
    var page = 1
    var orderList = MutableLiveData<OrderListEntity>()
    var loadMoreState = MutableLiveData<BaseRecyclerViewAdapter.LoadState>()
    var moreOrderList = MutableLiveData<OrderListEntity>()

    // action: 1 = first load, 2 = next page, 3 = pull to refresh
    fun loadOrders(action: Int) {
        when (action) {
            1 -> {
                page = 1
                pageStatus.value = PageStatusView.PageState.LOADING
            }
            2 -> page++
            3 -> page = 1
        }

        RequestUtils.request(AppApplication.getServiceInterface().getOrderList(page.toString()), OrderListEntity::class.java)
                .subscribe(object : ApiObserver<ApiBaseResponse<OrderListEntity>?>() {
                    override fun onSuccess(t: ApiBaseResponse<OrderListEntity>?, processed: Boolean) {
                        if (action == 1) {
                            pageStatus.value = PageStatusView.PageState.SUCCESS
                        }
                        // More pages exist while total exceeds the rows covered so far. With total
                        // 25 and 10 per page, page 2 gives 25 > 20, so LOADING; page 3 gives 25 >
                        // 30 false, so END. A missing entity counts as no more pages.
                        val enabledLoadMore = t?.entity?.let {
                            it.total > (it.current_page * it.per_page)
                        } ?: false

                        enabledLoadMore.run {
                            if (!this) {
                                loadMoreState.value = BaseRecyclerViewAdapter.LoadState.END
                                val itemCount = t?.entity?.data?.size ?: 0
                                // An empty next page is not kept as the current page, so a later
                                // request asks for the same page number again.
                                if (itemCount == 0 && action == 2) {
                                    page--
                                }
                            } else {
                                loadMoreState.value = BaseRecyclerViewAdapter.LoadState.LOADING
                            }
                        }

                        if (action == 2) {
                            moreOrderList.value = t?.entity
                        } else {
                            orderList.value = t?.entity
                        }
                    }

                    // A failed refresh (action 3) changes no state here.
                    override fun onApiError(f: ApiException?) {
                        if (action == 1) {
                            pageStatus.value = PageStatusView.PageState.FAILURE
                        } else if (action == 2) {
                            page--
                            loadMoreState.value = BaseRecyclerViewAdapter.LoadState.ERROR
                        }
                    }
                })
    }
}
