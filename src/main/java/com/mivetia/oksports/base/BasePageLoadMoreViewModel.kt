/*
 * Generic paged-list ViewModel. loadData shows a loading indicator, chooses the page number and
 * requests it through RequestUtils. It then hands the result to onRequestSuccess or
 * onRequestError, which publish state through LiveData. A first page goes to dataLiveData and
 * later pages go to moreDataLiveData, while loadMoreStateLiveData tells the list adapter whether
 * to keep loading. Subclasses supply the observable, the entity class and the two checks on
 * returned data. getApiObservable is called only after pageIndex has been updated, so it can read
 * the page being requested.
 */
package com.mivetia.oksports.base

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.request.RequestUtils
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import io.reactivex.Observable

/**
 * 通用的ViewModel，用于对显示状态、加载更多状态、数据进行封装，一般用于基础分页布局处理，无需关注请求，直接继承到自己的ViewModel
 */
abstract class BasePageLoadMoreViewModel<T: Any?> : ViewModel() {
    /**
     * 页面的加载状态
     */
    val pageStatusLiveData = MutableLiveData<PageStatusView.PageState>()

    /**
     * 通知列表刚开始加载数据
     */
    val dataLiveData = MutableLiveData<T?>()

    /**
     * 加载更多的状态
     */
    val loadMoreStateLiveData = MutableLiveData<BaseRecyclerViewAdapter.LoadState>()

    /**
     * 数据
     */
    val moreDataLiveData = MutableLiveData<T?>()

    /**
     * 默认刷新状态（刚开始加载数据时）
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 1-based page counter. It is reset to 1 for a fresh load, incremented before a load-more
     * request, and stepped back when that request fails or returns an empty last page. Example:
     * after pages 1 and 2 it is 2; a load-more makes it 3; if page 3 comes back empty with no more
     * data, it returns to 2.
     */
    var pageIndex = 1

    /**
     * 子类必须实现，提供最终的Observable
     */
    protected abstract fun getApiObservable(): Observable<ApiBaseResponse<T>>

    /**
     * 获取实体类
     */
    protected abstract fun getApiClass(): Class<T>

    /**
     * 是否有更多数据，子类根据接口，判断是否有更多数据
     */
    protected abstract fun hasMoreData(data: T?): Boolean

    /**
     * 子类判断是否是否为最后一页数据
     */
    protected abstract fun isEmptyData(data: T?): Boolean

    /**
     * 是否需要跳过加载数据 默认加载数据，如果true则跳过，不会去加载新数据
     */
    protected open fun shouldSkipLoad(): Boolean {
        return false
    }

    fun loadData(activity: Activity?, showStatus: Boolean, isLoadMore: Boolean) {
        // 刚开始加载数据
        setLoading(showStatus)
        // When loading is skipped, the indicator set just above stays on, because nothing in this
        // class resets it on this path.
        if (shouldSkipLoad()) {
            return
        }
        // The counter has to change before getApiObservable is called on the next statement, so
        // that the request is built for the new page.
        if (!isLoadMore) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        RequestUtils.request(getApiObservable(), getApiClass())
            .subscribe(object : ApiObserver<ApiBaseResponse<T>>(activity) {
                override fun onApiError(e: ApiException?) {
                    onRequestError(showStatus, isLoadMore, e)
                }

                override fun onSuccess(response: ApiBaseResponse<T>, processed: Boolean) {
                    onRequestSuccess(showStatus, isLoadMore, response)
                }
            })
    }

    open fun setLoading(showStatus: Boolean) {
        if (showStatus) {
            pageStatusLiveData.value = PageStatusView.PageState.LOADING
        } else {
            loadingLiveData.value = true
        }
    }

    open fun onRequestSuccess(
        showStatus: Boolean,
        isLoadMore: Boolean,
        response: ApiBaseResponse<T>
    ) {
        if (showStatus) {
            pageStatusLiveData.value = PageStatusView.PageState.SUCCESS
        } else {
            loadingLiveData.value = false
        }

        // 数据返回数据
        if (hasMoreData(response.entity)) {
            // LOADING lets the adapter request another page; END stops further load-more calls.
            loadMoreStateLiveData.setValue(BaseRecyclerViewAdapter.LoadState.LOADING)
        } else {
            loadMoreStateLiveData.setValue(BaseRecyclerViewAdapter.LoadState.END)
            // The counter rolls back only for an empty load-more page, so a later load-more asks
            // for the same page number again. A last page that still has items keeps its index.
            if (isLoadMore && isEmptyData(response.entity)) {
                pageIndex--
            }
        }
        // State fields are set synchronously while the entity is posted, so observers see the new
        // state before the data arrives.
        if (!isLoadMore) {
            dataLiveData.postValue(response.entity)
        } else {
            // 更多数据
            moreDataLiveData.postValue(response.entity)
        }
    }

    open fun onRequestError(showStatus: Boolean, isLoadMore: Boolean, e: ApiException?) {
        // A failed fresh load starts over from page 1. A failed load-more shows ERROR and undoes
        // its increment, so a retry requests the same page.
        if (!isLoadMore) {
            pageIndex = 1
        } else {
            loadMoreStateLiveData.setValue(BaseRecyclerViewAdapter.LoadState.ERROR)
            pageIndex--
        }
        if (showStatus) {
            pageStatusLiveData.value = PageStatusView.PageState.FAILURE
        } else {
            loadingLiveData.value = false
        }
    }

}
