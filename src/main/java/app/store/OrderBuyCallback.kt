/*
 * Ends an order-buy request for the detail view model. On success or error the loading flag goes
 * false. A success publishes the response entity to orderBuyLiveData, and an error shows its
 * message only when its toast field is 1.
 */
package app.store

import android.app.Activity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.OrderBuyEntity
import com.mivetia.oksports.store.CoinsStoreDetailViewModel
import gsonadapter.ToastUtils

class OrderBuyCallback(private val viewModel: CoinsStoreDetailViewModel, activity: Activity, activity2: Activity) : ApiObserver<ApiBaseResponse<*>>(activity2) {
    override fun onSuccess(data: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loadingLiveData.value = false
        viewModel.orderBuyLiveData.value = data?.entity as OrderBuyEntity?
    }

    override fun onApiError(ex: ApiException?) {
        viewModel.loadingLiveData.value = false
        if (ex != null && ex.toast == 1) {
            ToastUtils.showToast(ex.message)
        }
    }
}
