/*
 * Supplies pages of one publisher's news to the list fragment through BasePageLoadMoreViewModel.
 * It provides the endpoint for the current pageIndex and publisherId, decides whether a page is
 * empty or followed by more, and sets paging and status state when a request fails.
 */
package com.mivetia.oksports.home.video

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.NewsListEntity
import io.reactivex.Observable

class PublisherNewsListViewModel : BasePageLoadMoreViewModel<NewsListEntity>() {
    init {
        MutableLiveData<Any>()
    }

    /**
     * Set by the fragment before each loadData call.
     */
    var publisherId = ""

    override fun getApiClass(): Class<NewsListEntity> {
        return NewsListEntity::class.java
    }

    override fun getApiObservable(): Observable<ApiBaseResponse<NewsListEntity>> {
        return AppApplication.getServiceInterface()
            .getPublisherNewsList(pageIndex, publisherId)
    }

    override fun isEmptyData(data: NewsListEntity?): Boolean {
        val result = data as? NewsListEntity
        return (result?.data?.size ?: 0) == 0

    }

    override fun hasMoreData(data: NewsListEntity?): Boolean {
        val result = data as? NewsListEntity
        // More pages exist while total exceeds the items covered so far. With total 45 and
        // per_page 20, page 2 gives 45 > 40 (true) and page 3 gives 45 > 60 (false). Null data
        // gives false.
        return result?.run { total > current_page * per_page } ?: false
    }

    override fun onRequestError(
        isFirstPage: Boolean,
        isLoadMore: Boolean,
        e: ApiException?
    ) {
        // A failed first load or refresh resets pageIndex to 1. A failed load-more shows the
        // footer error and moves pageIndex back one.
        if (!isLoadMore) {
            pageIndex = 1
        } else {
            loadMoreStateLiveData.value = BaseRecyclerViewAdapter.LoadState.ERROR
            pageIndex--
        }
        if (isFirstPage) {
            // On the first page, error code 0 shows the empty state and any other error, or a null
            // e, shows the failure state. Later pages only stop the loading indicator.
            if (e?.code == 0) {
                pageStatusLiveData.value = PageStatusView.PageState.EMPTY
            } else {
                pageStatusLiveData.value = PageStatusView.PageState.FAILURE
            }
        } else {
            loadingLiveData.value = false
        }
    }
}
