/*
 * Fetches the diamond goods list and publishes it for the recharge screen. A non-refresh call
 * first sets pageStatus to LOADING, and a refresh skips that step so the current content stays
 * visible. An API error sets FAILURE. Any success sets SUCCESS and, when the response is not null,
 * posts its entity, which may itself be null.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.request.RequestUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.DiamondGoodEntity

class DiamondRechargeViewModel : ViewModel() {
    var pageStatus = MutableLiveData<PageStatusView.PageState>()
    var goodsLiveData = MutableLiveData<DiamondGoodEntity?>()
    var loadingState = MutableLiveData<Boolean>()
    var refreshing = MutableLiveData<Boolean>()

    // 获取钻石商品列表
    fun requestGoods(isRefresh: Boolean) {
        if (!isRefresh) {
            pageStatus.value = PageStatusView.PageState.LOADING
        }
        RequestUtils.request(
            AppApplication.getServiceInterface().getDiamondGoods(),
            DiamondGoodEntity::class.java
        )
            .subscribe(object :
                ApiObserver<ApiBaseResponse<DiamondGoodEntity?>?>() {
                override fun onApiError(e: ApiException?) {
                    pageStatus.setValue(PageStatusView.PageState.FAILURE)
                }

                override fun onSuccess(response: ApiBaseResponse<DiamondGoodEntity?>?, processed: Boolean) {
                    // SUCCESS is set before the null check, so a null response shows the content
                    // state and leaves goodsLiveData unchanged.
                    pageStatus.setValue(PageStatusView.PageState.SUCCESS)
                    response?.let {
                        goodsLiveData.value = response.entity
                    }
                }
            })
    }
}
