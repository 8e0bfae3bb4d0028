/*
 * Drives a prediction list with a header. loadHeader requests the header and, without waiting for
 * it, starts a page-1 refresh. loadPredictions shares the page counter across calls. It moves the
 * counter before each request and steps it back when a load-more fails or comes back empty, so the
 * next load-more asks for that page again.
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
import com.mivetia.oksports.model.OkPredictionHeaderEntity
import com.mivetia.oksports.model.local.OkPredictionEntity
import app.net.request.RequestUtils

class OkPredictionViewModel : ViewModel(){

    var headerData = MutableLiveData<OkPredictionHeaderEntity>()
    var predictionData = MutableLiveData<OkPredictionEntity>()
    var refreshDone = MutableLiveData<Boolean>()
    var loading = MutableLiveData<Boolean>()

    var moreData = MutableLiveData<OkPredictionEntity>()
    val listStatus = MutableLiveData<BaseRecyclerViewAdapter.LoadState>()
    var pageStatus = MutableLiveData<PageStatusView.PageState>()

    var page = 1

    fun loadHeader(showLoading:Boolean){
        // LOADING is set only when showLoading is false; otherwise the page status is left
        // unchanged.
        if (!showLoading){
            pageStatus.value = PageStatusView.PageState.LOADING
        }
        RequestUtils.request(AppApplication.getServiceInterface().getPredictionHeader(), OkPredictionHeaderEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<OkPredictionHeaderEntity>>() {
                override fun onSuccess(res: ApiBaseResponse<OkPredictionHeaderEntity>?, processed: Boolean) {
                    headerData.value = res?.entity
                }

                override fun onApiError(e: ApiException?) {
                }
            })
        loadPredictions(true)
    }

    fun loadPredictions(refresh:Boolean){
        // A refresh resets to page 1, and a load-more moves to the next page before the request is
        // sent.
        if (refresh) page = 1 else page++
        RequestUtils.request(AppApplication.getServiceInterface().getPredictionList(page), OkPredictionEntity::class.java)
                .subscribe(object:ApiObserver<ApiBaseResponse<OkPredictionEntity>>(){
                    override fun onSuccess(res: ApiBaseResponse<OkPredictionEntity>?, processed: Boolean) {
                        // A null response leaves the data, page and listStatus untouched.
                        if (res == null) return
                        if (refresh){
                            predictionData.value = res.entity
                        }else{
                            moreData.value = res.entity
                        }
                        val more = res.entity?.run {
                            // Pages remain while total exceeds the items covered so far. With
                            // total 45 and 20 per page, page 2 covers 40, so LOADING; page 3
                            // covers 60, so END. A null entity counts as none left.
                            this.total > this.current_page*this.per_page
                        }?:false

                        if (!more){
                            listStatus.value = BaseRecyclerViewAdapter.LoadState.END
                            // an empty extra page does not count as loaded
                            if (!refresh && (res.entity?.data?.size?:0)==0){
                                page--
                            }
                        }else{
                            listStatus.value = BaseRecyclerViewAdapter.LoadState.LOADING
                        }
                    }

                    override fun onApiError(e: ApiException?) {
                        // A failed refresh only sets refreshDone, since page is already 1.
                        if (refresh) refreshDone.value = true
                        else {
                            // Undoes the increment made before the request.
                            page--
                            listStatus.value = BaseRecyclerViewAdapter.LoadState.ERROR
                        }
                    }
                })
    }
}
