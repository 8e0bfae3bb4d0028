/*
 * Handles a name-change response. It always clears loading and sets success to true or false, and
 * on success it toasts the server's msg.
 */
package app.diamond

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.EditNameViewModel

class EditNameCallback(val viewModel: EditNameViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    
    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.loading.value = false
        viewModel.success.value = true
        showToast(t?.msg)
    }

    override fun onApiError(e: ApiException?) {
        viewModel.loading.value = false
        viewModel.success.value = false
        // Error text is shown only when the exception's toast flag is 1; any other value, or a
        // null exception, stays silent.
        if (e != null && e.toast == 1) {
            showToast(e.message)
        }
    }
}
