package com.mivetia.oksports.home

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.cache.CommonHomeCache
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.CommonHomeEntity
import com.mivetia.oksports.model.CommonHomeNewsEntity
import com.mivetia.oksports.model.CompetitionPrize
import app.net.request.RequestUtils
import io.reactivex.Observable

class HomeViewModel : BasePageLoadMoreViewModel<CommonHomeNewsEntity>() {
    val errorMessage = MutableLiveData<String>()
    val homeEntity = MutableLiveData<CommonHomeEntity>()
    val competitionPrize = MutableLiveData<CompetitionPrize>()

    // Filters sent with the news list request
    var group: String? = null
    var liveNewsIds: String? = null
    var categoryId: String? = null

    //是否直播室用到这个变量进行区别
    var isLiveMode = false
    var matchId: String? = null

    override fun getApiObservable(): Observable<ApiBaseResponse<CommonHomeNewsEntity>> {
        return if (isLiveMode) {
            AppApplication.getServiceInterface().getLiveNews(
                pageIndex.toString(),
                group ?: "",
                liveNewsIds,
                matchId ?: ""
            )
        } else {
            AppApplication.getServiceInterface().getHomeNews(pageIndex, group ?: "", liveNewsIds, categoryId)
        }
    }

    override fun getApiClass(): Class<CommonHomeNewsEntity> {
        return CommonHomeNewsEntity::class.java
    }

    override fun isEmptyData(data: CommonHomeNewsEntity?): Boolean {
        return data?.news?.size ?: 0 == 0
    }

    override fun hasMoreData(data: CommonHomeNewsEntity?): Boolean {
        return data?.has_next == 1
    }

    // Consumes the cached news entity; true when one was present
    override fun shouldSkipLoad(): Boolean {
        val cache = CommonHomeCache.homeNewsEntity != null
        CommonHomeCache.homeNewsEntity = null
        return cache
    }

    override fun setLoading(loadMore: Boolean) {
        if (loadMore) {
            pageStatusLiveData.value = PageStatusView.PageState.LOADING
        } else {
            loadingLiveData.value = true
        }

        val data = CommonHomeCache.homeNewsEntity
        if (data != null && loadMore) {
            pageStatusLiveData.value = PageStatusView.PageState.SUCCESS
            if (data.has_next != 1) {
                loadMoreStateLiveData.value = BaseRecyclerViewAdapter.LoadState.END
            } else {
                loadMoreStateLiveData.value = BaseRecyclerViewAdapter.LoadState.LOADING
            }
            dataLiveData.value = data
        }
    }

    fun loadHome(activity: Activity) {
        val cache = CommonHomeCache.homeEntity
        if (cache != null) {
            homeEntity.value = cache
            CommonHomeCache.homeEntity = null
            return
        }
        val homeObserver = if (isLiveMode) {
            AppApplication.getServiceInterface().getLiveHome(matchId ?: "")
        } else {
            AppApplication.getServiceInterface().getHome()
        }
        RequestUtils.request(homeObserver, CommonHomeEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<CommonHomeEntity>>(activity) {
                override fun onSuccess(
                    response: ApiBaseResponse<CommonHomeEntity>,
                    processed: Boolean
                ) {
                    homeEntity.value = response.entity
                }

                override fun onApiError(e: ApiException?) {
                    errorMessage.value = e?.message
                }
            })
    }

    fun reload(activity: Activity) {
        group = null
        liveNewsIds = null
        categoryId = null
        loadHome(activity)
        loadData(activity, true, false)
    }

    fun loadDetail(id: Int) {
        val detailObserver = AppApplication.getServiceInterface().reportAdClick(id)
        RequestUtils.request(detailObserver, String::class.java)
            .subscribe(HomeNewsCallback())
    }

    fun loadBanner(bannerId: String) {
        val detailObserver = AppApplication.getServiceInterface().getBanner(bannerId)
        RequestUtils.request(detailObserver, String::class.java)
            .subscribe(HomeDetailCallback())
    }

    fun loadPreviousPage(activity: Activity) {
        loadHome(activity)
        if (pageIndex == 1) {
            loadData(activity, false, false)
        } else {
            pageIndex--
            loadData(activity, false, true)
        }
    }

    fun refresh(activity: Activity, reload: Boolean) {
        if (!reload) {
            group = null
            liveNewsIds = null
            categoryId = null
            loadHome(activity)
        }
        loadData(activity, false, reload)
    }

    fun setFilter(group: String, live_news_ids: String, categoryId: String?) {
        this.group = group
        this.liveNewsIds = live_news_ids
        this.categoryId = categoryId
    }

    class HomeNewsCallback : ApiObserver<ApiBaseResponse<String>>() {
        override fun onSuccess(response: ApiBaseResponse<String>?, processed: Boolean) {
        }

        override fun onApiError(e: ApiException?) {
        }
    }

    class HomeDetailCallback : ApiObserver<ApiBaseResponse<String>>() {
        override fun onSuccess(response: ApiBaseResponse<String>?, processed: Boolean) {
        }

        override fun onApiError(e: ApiException?) {
        }
    }
}
