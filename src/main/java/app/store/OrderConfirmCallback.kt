/*
 * Ends an order-confirm request. The loading flag is cleared on success and error alike, and an
 * error is toasted only when its toast field is 1.
 */
package app.store

import android.app.Activity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.OrderConfirmEntity
import com.mivetia.oksports.store.CoinsStoreDetailViewModel
import gsonadapter.ToastUtils

class OrderConfirmCallback(private val viewModel: CoinsStoreDetailViewModel, activity: Activity, activity2: Activity) : ApiObserver<ApiBaseResponse<*>>(activity2) {
    override fun onSuccess(data: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loadingLiveData.value = false
        // A success sets orderConfirmLiveData to the entity cast to OrderConfirmEntity, and a null
        // response sets it to null.
        viewModel.orderConfirmLiveData.value = data?.entity as OrderConfirmEntity?
    }

    override fun onApiError(ex: ApiException?) {
        viewModel.loadingLiveData.value = false
        if (ex != null && ex.toast == 1) {
            ToastUtils.showToast(ex.message)
        }

    }

}
