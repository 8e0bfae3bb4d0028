/*
 * Loads paged goods lists for one category on top of BasePageLoadMoreViewModel, which supplies
 * pageIndex and the LiveData that the fragment observes. Each request uses the current pageIndex
 * and category, and the returned page metadata decides whether more pages follow.
 */
package com.mivetia.oksports.store

import android.app.Activity
import app.net.rx.ApiException
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.GoodsListEntity
import io.reactivex.Observable

class CoinsStoreItemViewModel : BasePageLoadMoreViewModel<GoodsListEntity>() {

    var category = 1

    override fun getApiObservable(): Observable<ApiBaseResponse<GoodsListEntity>> {
        return AppApplication.getServiceInterface()
            .getGoodsList(pageIndex, category)
    }

    override fun getApiClass(): Class<GoodsListEntity> = GoodsListEntity::class.java

    /**
     * True when the response, its list or the list's contents are missing or empty, because a null
     * size falls back to 0 before the comparison.
     */
    override fun isEmptyData(data: GoodsListEntity?): Boolean {
        return data?.data?.size ?: 0 == 0
    }

    /**
     * More pages exist while total exceeds the rows fetched so far. With total 25 and per_page 10,
     * page 2 (20 rows) gives true and page 3 (30 rows) gives false. A null response counts as
     * having no more data.
     */
    override fun hasMoreData(data: GoodsListEntity?): Boolean {
        return data?.run {
            total > per_page * current_page
        } ?: false
    }

    /**
     * When isRefresh is true, the failure is treated as a load-more: the footer shows an error and
     * pageIndex steps back so the same page is requested again. Otherwise paging restarts at 1.
     */
    override fun onRequestError(isFirstPage: Boolean, isRefresh: Boolean, errorResponse: ApiException?) {
        if (!isRefresh) {
            pageIndex = 1
        } else {
            loadMoreStateLiveData.value = BaseRecyclerViewAdapter.LoadState.ERROR
            pageIndex--
        }
        // A failed first page shows the error page; any other failure only ends the refresh
        // spinner through loadingLiveData.
        if (isFirstPage) {
            pageStatusLiveData.value = PageStatusView.PageState.FAILURE
        } else {
            loadingLiveData.value = false
        }
    }

    /**
     * Sets category before loading so that getApiObservable picks it up. It passes false as the
     * first flag, unlike the fragment's initial loadData call, which passes true.
     */
    fun loadCategory(activity: Activity, isRefresh: Boolean, category: Int) {
        this.category = category
        loadData(activity, false, isRefresh)
    }


}
