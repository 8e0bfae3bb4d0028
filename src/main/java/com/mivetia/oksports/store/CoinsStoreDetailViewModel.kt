package com.mivetia.oksports.store

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.GoodsDetailEntity
import com.mivetia.oksports.model.OrderBuyEntity
import com.mivetia.oksports.model.OrderConfirmEntity
import r.b.g

class CoinsStoreDetailViewModel : BasePageSingleViewModel<GoodsDetailEntity>() {
    private var goodsId = ""

    override fun getApiObservable2(): g<ApiBaseResponse<GoodsDetailEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getGoodsDetail(goodsId)
    }

    override fun getApiClass2(): Class<GoodsDetailEntity> {
        return GoodsDetailEntity::class.java
    }

    /**
     * The id must be stored before loadData runs, because getApiObservable2 reads it. Until this
     * is first called, the request uses an empty id.
     */
    fun loadGoodsDetail(activity: Activity, refresh: Boolean, goodsId: String) {
        this.goodsId = goodsId
        loadData(activity, refresh)
    }
    //确认商品订单
    val orderConfirmLiveData = MutableLiveData<OrderConfirmEntity>()

    //购买商品
    val orderBuyLiveData = MutableLiveData<OrderBuyEntity>()
}
