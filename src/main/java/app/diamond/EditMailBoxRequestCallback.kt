/*
 * Handles the mailbox edit request: both paths clear loading and set success to true or false,
 * success toasts the server's msg, and an error toasts only when its toast flag equals 0x01.
 */
package app.diamond

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.EditMailBoxViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class EditMailBoxRequestCallback(private val viewModel: EditMailBoxViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loading.setValue(false)
        viewModel.success.setValue(true)
        ToastUtils.showToast(response?.msg)
    }

    override fun onApiError(exception: ApiException?) {
        viewModel.loading.setValue(false)
        viewModel.success.setValue(false)
        exception?.let {
            if (exception.toast == 0x01) {
                ToastUtils.showToast(it.message)
            }
        }
    }

}
