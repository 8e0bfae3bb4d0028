/*
 * Generic request observer that ignores successful replies and, on error, shows a toast only when
 * the exception's toast flag equals 0x01.
 */
package app.diamond

import com.mivetia.frame.net.ApiBaseResponse
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class ToastOnlyRequestCallback : ApiObserver<ApiBaseResponse<*>>() {
    override fun onApiError(exception: ApiException?) {
        exception?.let {
            if (it.toast == 0x01) {
                ToastUtils.showToast(it.message)
            }
        }
    }

    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {

    }
}
