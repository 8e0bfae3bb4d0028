/*
 * Supplies one author's video list page by page, while its base class runs the paging. The
 * overrides build the request for the current pageIndex and authorId and decide whether a response
 * is empty and whether more pages exist. They also handle errors by moving pageIndex back and
 * setting the status, footer and loading LiveData that the fragment watches.
 */
package com.mivetia.oksports.home.video

import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import com.mivetia.frame.util.ext.toast
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.AuthorVideoListEntity
import io.reactivex.Observable

class PublisherVideoListViewModel: BasePageLoadMoreViewModel<AuthorVideoListEntity>() {

    val videoListLiveData: MutableLiveData<AuthorVideoListEntity> = MutableLiveData()

    /**
     * Empty until the fragment sets it, which it does before every loadData call.
     */
    var authorId: String = ""

    override fun getApiObservable(): Observable<ApiBaseResponse<AuthorVideoListEntity>> {
        return AppApplication.getServiceInterface().getAuthorVideoList(pageIndex, authorId)
    }

    override fun getApiClass(): Class<AuthorVideoListEntity> {
        return AuthorVideoListEntity::class.java
    }

    override fun isEmptyData(d: AuthorVideoListEntity?): Boolean {
        // A null response or a null info list counts as empty.
        return (d?.info?.size ?: 0) == 0
    }

    override fun hasMoreData(d: AuthorVideoListEntity?): Boolean {
        return d?.total?.let {
            // With total 25 and page_size 12, page 2 covers 24 items so more exist, while page 3
            // covers 36 so paging stops. A null total means there is nothing more.
            it > (d.page * d.page_size)
        } ?: false
    }

    override fun onRequestError(isFirstPage: Boolean, isLoadMore: Boolean, error: ApiException?) {
        // A failed first load or refresh resets to page 1. A failed load-more steps pageIndex back
        // so the next attempt asks for the same page again.
        if (!isLoadMore) {
            pageIndex = 1
        } else {
            loadMoreStateLiveData.value = BaseRecyclerViewAdapter.LoadState.ERROR
            pageIndex -= 1
        }
        if (isFirstPage) {
            // Error code 0 is shown as an empty page with a toast, and any other error as the
            // failure page.
            if (error?.code == 0) {
                pageStatusLiveData.value = PageStatusView.PageState.EMPTY
                AppApplication.getContext().getString(R.string.no_video_data).toast()
            } else {
                pageStatusLiveData.value = PageStatusView.PageState.FAILURE
            }
        } else {
            // On a later page only loading is cleared, which stops the refresh spinner.
            loadingLiveData.value = false
        }
    }

}
