/*
 * Handles the customer-service lookup started by ExchangeSubmitClickListener. Both outcomes clear
 * loading. Success publishes the entity in serviceJumpData, and an error shows a toast.
 */
package app.diamond

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.more.ExchangeSuccessViewModel

class CustomerServiceCallback(val viewModel: ExchangeSuccessViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onApiError(e: ApiException?) {
        viewModel.loading.value = false
        showToast(e?.message)
    }

    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loading.value = false
        // A null response or a null entity publishes null, and an entity of any other type throws
        // ClassCastException.
        viewModel.serviceJumpData.value = t?.entity as CustomerServiceGetEntity?
    }
}
