/*
 * Loads purchase history page by page, keeping the current page number and publishing results and
 * states through four LiveData fields. Type 0 (first load or retry) and type 2 (refresh) restart
 * at page 1, and other types advance the page. On success, type 1 results go to loadMoreData and
 * all others to purchaseList; the footer state then follows from the paging totals. On failure,
 * the whole page shows an error, or for type 1 the page number is rolled back and the footer shows
 * an error.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.PredictionPurchaseListEntity

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.request.RequestUtils

class PurchaseHistoryViewModel : ViewModel() {
    var purchaseList = MutableLiveData<PredictionPurchaseListEntity>()
    var loadMoreData = MutableLiveData<PredictionPurchaseListEntity>()
    val loadMoreState = MutableLiveData<BaseRecyclerViewAdapter.LoadState>()
    val pageStatus = MutableLiveData<PageStatusView.PageState>()
    /**
     * One-based; it holds the page most recently requested.
     */
    var pageIndex = 1

    fun requestPage(type: Int) {
        when (type) {
            0 -> {
                pageIndex = 1
                pageStatus.value = PageStatusView.PageState.LOADING
            }
            2 -> {
                pageIndex = 1
            }
            else -> {
                pageIndex++
            }
        }
        RequestUtils.request(AppApplication.getServiceInterface().getPurchaseHistoryList(pageIndex), PredictionPurchaseListEntity::class.java).subscribe(object : ApiObserver<Any>(){
            override fun onSuccess(respond: Any?, processed: Boolean) {
                (respond as ApiBaseResponse<PredictionPurchaseListEntity>?)?.let {
                    // SUCCESS is posted before the emptiness check, so an empty first page is
                    // switched to EMPTY below.
                    pageStatus.value = PageStatusView.PageState.SUCCESS
                    when (type) {
                        1 -> loadMoreData.value = it.getEntity()
                        else -> purchaseList.value = it.getEntity()
                    }
                    val entity = it.getEntity()
                    var hasNext = false
                    entity?.run {
                        // For example, total 25, current_page 2 and per_page 10 give 25 > 20, so
                        // there is more; on page 3, 25 > 30 is false, giving END. A null entity
                        // leaves hasNext false.
                        hasNext = total > current_page * per_page
                    }
                    if (!hasNext) {
                        loadMoreState.value = BaseRecyclerViewAdapter.LoadState.END
                        if (type == 1 && isEmptyData(it.getEntity())) {
                            // An empty load-more page rolls the index back, so the next load-more
                            // asks for the same page again.
                            pageIndex--
                        }
                        if (type != 1 && isEmptyData(it.getEntity())) {
                            pageStatus.value = PageStatusView.PageState.EMPTY
                        }
                    } else {
                        loadMoreState.value = BaseRecyclerViewAdapter.LoadState.LOADING
                    }
                }
            }

            override fun onApiError(e: ApiException?) {
                // A failed first load or refresh shows the page error, while a failed load-more
                // rolls the index back so a retry requests the same page.
                if (type == 0 || type == 2) {
                    pageStatus.value = PageStatusView.PageState.FAILURE
                } else if (type == 1) {
                    pageIndex--
                    loadMoreState.value = BaseRecyclerViewAdapter.LoadState.ERROR
                }
            }
        })

    }

    /**
     * A null entity, null data or an empty list all count as empty.
     */
    fun isEmptyData(it: PredictionPurchaseListEntity?): Boolean {
        return (it?.data?.size ?: 0) == 0
    }
}
