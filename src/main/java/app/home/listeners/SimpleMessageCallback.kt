/*
 * Shows response messages as toasts and changes no view model state.
 */
package app.home.listeners

import com.mivetia.frame.net.ApiBaseResponse
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class SimpleMessageCallback : ApiObserver<Any?>() {
    override fun onSuccess(response: Any?, processed: Boolean) {
        // The cast is nullable, so a null response shows a null message instead of throwing.
        response as ApiBaseResponse<*>?
        ToastUtils.showToast(response?.msg)
    }

    override fun onApiError(e: ApiException?) {
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
