/*
 * Loads pages of news through the shared page-and-load-more base class. The fragment must set the
 * three ids before each load, because the request reads them. The view model also tells the base
 * class when a page counts as empty and when more pages remain.
 */
package com.mivetia.oksports.home

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.NewsListEntity
import io.reactivex.Observable

class NewsListViewModel : BasePageLoadMoreViewModel<NewsListEntity>(){
    var competitionId: String? = null
    var teamId: String? = null
    var topicId: String? = null

    override fun getApiClass(): Class<NewsListEntity> = NewsListEntity::class.java

    override fun getApiObservable(): Observable<ApiBaseResponse<NewsListEntity>> = AppApplication.getServiceInterface()
            .let { apiInterface ->
                apiInterface.requestNewsList(pageIndex, topicId ?: "", competitionId ?: "", teamId ?: "", "")
            }

    override fun isEmptyData(data: NewsListEntity?): Boolean {
        // A page is empty when the response is null, or when its list is null or has no items.
        return data == null || (data as NewsListEntity).let { (it.data == null || it.data.size == 0) }
    }

    override fun hasMoreData(data: NewsListEntity?): Boolean {
        return data?.let {
            (data as NewsListEntity).let {
                // For example, with total 45 and per_page 20, page 2 gives 45 > 40, so more pages
                // remain; page 3 gives 45 > 60, so loading ends. A null response also ends
                // loading.
                it.total > it.current_page * it.per_page
            }
        } ?: false
    }
}
