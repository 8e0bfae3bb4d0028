/*
 * Handles an order action request: both outcomes clear loadingFlag, success sets actionDone to
 * true, and an error toasts its message without touching actionDone.
 */
package app.diamond

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.OrderInfomationViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class OrderInfoRequestCallback(val viewModel: OrderInfomationViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loadingFlag.setValue(false)
        viewModel.actionDone.setValue(true)
    }

    override fun onApiError(exception: ApiException?) {
        viewModel.loadingFlag.setValue(false)
        ToastUtils.showToast(exception?.message)
    }

}
