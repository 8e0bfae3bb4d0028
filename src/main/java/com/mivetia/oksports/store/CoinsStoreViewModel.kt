/*
 * Loads the coin store's index data in a single request through BasePageSingleViewModel and
 * publishes it to dataLiveData.
 */
package com.mivetia.oksports.store

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.GoodsIndexEntity
import io.reactivex.Observable

class CoinsStoreViewModel : BasePageSingleViewModel<GoodsIndexEntity>() {

    var liveData: MutableLiveData<String> = MutableLiveData<String>()

    override fun getApiObservable2(): Observable<ApiBaseResponse<GoodsIndexEntity>> {
        return AppApplication.getServiceInterface().getGoodsIndex()
    }
    override fun getApiClass2(): Class<GoodsIndexEntity> = GoodsIndexEntity::class.java
    override fun loadData(activity: Activity?, isRefresh: Boolean) {
        super.loadData(activity, isRefresh)
    }


    /**
     * Uses postValue, so it may run off the main thread. A first page switches the status view to
     * SUCCESS, while later loads only end the loading state; the entity is posted in both cases.
     */
    override fun handleResponse(isFirstPage: Boolean, response: ApiBaseResponse<GoodsIndexEntity>) {
        if (isFirstPage) pageStatusLiveData.postValue(PageStatusView.PageState.SUCCESS) else loadingLiveData.postValue(false)
        dataLiveData.postValue(response.entity)
    }
}
