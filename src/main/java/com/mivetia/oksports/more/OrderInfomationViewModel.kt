/*
 * Backs an order detail screen. loadOrderDetail fetches one order and reports the page state, and
 * orderConfirm sends the receipt confirmation for an order. The two calls are independent, and
 * each is keyed by the order id string.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.model.OrderDetailEntity
import app.net.request.RequestUtils
import app.diamond.OrderInfoRequestCallback

class OrderInfomationViewModel : ViewModel() {
    var pageStatus = MutableLiveData<PageStatusView.PageState>()
    var loadingFlag = MutableLiveData<Boolean>()
    var orderDetail = MutableLiveData<OrderDetailEntity>()
    var actionDone = MutableLiveData<Boolean>()
    var customerService = MutableLiveData<CustomerServiceGetEntity>()

    /**
     * Tells the server the goods arrived; actionDone follows on success.
     */
    fun orderConfirm(orderId: String) {
        // Set before the request; the confirmation result goes to OrderInfoRequestCallback, which
        // is handed this view model.
        loadingFlag.value = true
        RequestUtils.request(AppApplication.getServiceInterface().getCoinStoreOrderReceive(orderId), String::class.java)
                .subscribe(OrderInfoRequestCallback(this))
    }

    fun loadOrderDetail(orderId: String) {
        pageStatus.value = PageStatusView.PageState.LOADING
        RequestUtils.request(AppApplication.getServiceInterface().getOrderDetail(orderId), OrderDetailEntity::class.java)
                .subscribe(object : ApiObserver<ApiBaseResponse<OrderDetailEntity>>() {
                    override fun onSuccess(res: ApiBaseResponse<OrderDetailEntity>?, processed: Boolean) {
                        // SUCCESS is set even when the response or its entity is null, in which
                        // case orderDetail receives null.
                        pageStatus.value = PageStatusView.PageState.SUCCESS
                        orderDetail.value = res?.entity
                    }

                    override fun onApiError(e: ApiException?) {
                        // Any API error shows the failure page, and orderDetail keeps its previous
                        // value.
                        pageStatus.value = PageStatusView.PageState.FAILURE
                    }
                })
    }
}
