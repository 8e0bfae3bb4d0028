/*
 * Loads one goods item's detail through the base paged view model and runs the confirm and buy
 * requests for that item. loadGoodsDetail stores the id before loading, because getApiObservable2
 * reads that field when the base class builds the request. The confirm and buy calls raise the
 * loading flag and pass their responses to callbacks that are given this view model and the
 * activity. Two LiveData fields are typed for the confirm and buy results.
 */
package com.mivetia.oksports.store

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.GoodsDetailEntity
import com.mivetia.oksports.model.OrderBuyEntity
import com.mivetia.oksports.model.OrderConfirmEntity
import io.reactivex.Observable
import app.net.request.RequestUtils
import app.store.OrderBuyCallback
import app.store.OrderConfirmCallback

class CoinsStoreDetailViewModel : BasePageSingleViewModel<GoodsDetailEntity>() {
    /**
     * Empty until loadGoodsDetail sets it.
     */
    private var goodsId = ""

    override fun getApiObservable2(): Observable<ApiBaseResponse<GoodsDetailEntity>> {
        return AppApplication.getServiceInterface().getGoodsDetail(goodsId)
    }

    override fun getApiClass2(): Class<GoodsDetailEntity> {
        return GoodsDetailEntity::class.java
    }

    fun loadGoodsDetail(activity: Activity, refresh: Boolean, goodsId: String) {
        this.goodsId = goodsId
        loadData(activity, refresh)
    }
    //确认商品订单
    val orderConfirmLiveData = MutableLiveData<OrderConfirmEntity>()

    //购买商品
    val orderBuyLiveData = MutableLiveData<OrderBuyEntity>()

    /**
     * Asks whether one of the goods can be bought, and at what price and to which address.
     */
    fun loadOrderConfirm(activity: Activity, goodsId: String) {
        loadingLiveData.value = true
        // Confirmation always asks about a quantity of 1.
        RequestUtils.request(AppApplication.getServiceInterface().getCoinStoreGoodsConfirm(goodsId, 1), OrderConfirmEntity::class.java)
            .subscribe(OrderConfirmCallback(this, activity, activity))
    }

    fun loadGoodsBuy(activity: Activity, goodsId: String, count: Int, addressId: Int?, note: String?) {
        loadingLiveData.value = true
        // A null note is sent as an empty string, while a null addressId is passed through as is.
        RequestUtils.request(AppApplication.getServiceInterface().getCoinStoreGoodsBuy(goodsId, count, addressId, note ?: ""), OrderBuyEntity::class.java)
            .subscribe(OrderBuyCallback(this, activity, activity))
    }

}
