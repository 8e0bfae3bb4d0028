/*
 * Loads the topic list page by page and publishes results and UI state through the LiveData fields
 * of its base view model. Each request sends the stored sort and topic id cursor, a fixed page
 * size of 20 and a page counter. loadData2 moves the counter before building the request, so the
 * new page number is the one sent. refresh reports through the full-page status and loadMore
 * through the loading flag, and each response decides whether the footer keeps loading or ends.
 */
package com.mivetia.oksports.home.topic

import android.app.Activity
import app.net.request.RequestUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.TopicListEntity
import io.reactivex.Observable

/* 数据请求类 */
class TopicListxViewModel : BasePageLoadMoreViewModel<TopicListEntity>() {
        /**
         * Cursor taken from the last shown item; it is empty for a first-page load.
         */
        private var lastTopicId = ""
        private var lastSort = ""
        private val pageSize = 20
        /**
         * Starts at 1. A failed or empty load-more steps it back, so the next attempt asks for the
         * same page again.
         */
        var page = 1


        override fun getApiClass(): Class<TopicListEntity> {
                return TopicListEntity::class.java
        }

        override fun getApiObservable(): Observable<ApiBaseResponse<TopicListEntity>> {
                return AppApplication.getServiceInterface().getTopicList("list", lastSort, pageSize.toString(), lastTopicId, page.toString())
        }

        override fun isEmptyData(t: TopicListEntity?): Boolean {
                return isEmptyEntity(t as TopicListEntity?)
        }

        /**
         * Only a next_page of 1 counts as more data; a null entity counts as none.
         */
        override fun hasMoreData(t: TopicListEntity?): Boolean {
                val entity = t as TopicListEntity?
                return entity != null && entity.next_page == 1
        }


        fun refresh(activity: Activity, lastSort: String, lastTopicId: String) {
                page = 1
                this.lastSort = lastSort
                this.lastTopicId = lastTopicId
                loadData2(activity, true, false)
        }


        open fun isEmptyEntity(entity: TopicListEntity?): Boolean {

                // A null entity or a null data list counts as size 0, so both are treated as
                // empty.
                var size = entity?.data?.size ?: 0
                return if(size == 0) true else false
        }

        private fun loadData2(activity: Activity, showPageStatus: Boolean, isLoadMore: Boolean) {
                if (showPageStatus) {
                        pageStatusLiveData.setValue(PageStatusView.PageState.LOADING)
                } else {
                        loadingLiveData.setValue(true)
                }

                // For example, after two pages page is 2; a load-more makes it 3 and requests page
                // 3, while any other call goes back to 1.
                if (!isLoadMore) {
                        page = 1
                } else {
                        page++
                }

                RequestUtils.request(getApiObservable(), TopicListEntity::class.java)
                        .subscribe(object : ApiObserver<ApiBaseResponse<TopicListEntity>>(activity) {

                                override fun onSuccess(response: ApiBaseResponse<TopicListEntity>, processed: Boolean) {
                                        if (showPageStatus) {
                                                pageStatusLiveData.value = PageStatusView.PageState.SUCCESS
                                        } else {
                                                loadingLiveData.value = false
                                        }

                                        // A next_page of 1 keeps the footer loading for another
                                        // page; any other value, or a null entity, ends it.
                                        if (response.entity != null && response.entity!!.next_page == 1) {
                                                loadMoreStateLiveData.setValue(BaseRecyclerViewAdapter.LoadState.LOADING)
                                        } else {
                                                loadMoreStateLiveData.setValue(BaseRecyclerViewAdapter.LoadState.END)
                                                // An empty load-more result undoes the increment;
                                                // for example, page 3 returning nothing sets page
                                                // back to 2.
                                                if (isLoadMore && isEmptyEntity(response.entity)) page--
                                        }

                                        // postValue delivers on the main thread later, so
                                        // observers see the footer and status changes above before
                                        // the items arrive.
                                        if (!isLoadMore) {
                                                dataLiveData.postValue(response.entity)
                                        } else {
                                                moreDataLiveData.postValue(response.entity)
                                        }
                                }

                                override fun onApiError(e: ApiException?) {
                                        // A failed first page leaves page at 1. A failed load-more
                                        // shows the footer error and steps back, so a failed page
                                        // 3 returns page to 2.
                                        if (!isLoadMore) {
                                                page = 1
                                        } else {
                                                loadMoreStateLiveData.setValue(BaseRecyclerViewAdapter.LoadState.ERROR)
                                                page--
                                        }

                                        if (showPageStatus) {
                                                pageStatusLiveData.value = PageStatusView.PageState.FAILURE
                                        } else {
                                                loadingLiveData.value = false
                                        }
                                }
                        })
        }

        /* 获取更多 */
        fun loadMore(activity: Activity, loadMore: Boolean, lastSort: String, lastTopicId: String) {
                // The cursor is stored before loadData2 so getApiObservable sends it; with
                // loadMore false this becomes a first-page reload without the full-page status.
                this.lastSort = lastSort
                this.lastTopicId = lastTopicId
                loadData2(activity, false, loadMore)
        }
}
