/*
 * Handles the customer-service request for the order-information view model: both outcomes clear
 * loadingFlag, success publishes the entity and failure toasts the error message.
 */
package app.diamond

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.CustomerServiceGetEntity
import com.mivetia.oksports.more.OrderInfomationViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class CustomerServiceRequestCallback(val viewModel: OrderInfomationViewModel): ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loadingFlag.setValue(false)
        // Nullable cast: a null response posts null, while an entity of another type throws.
        viewModel.customerService.setValue(response?.entity as CustomerServiceGetEntity?)
    }

    override fun onApiError(exception: ApiException?) {
        viewModel.loadingFlag.setValue(false)
        ToastUtils.showToast(exception?.message)
    }
}
