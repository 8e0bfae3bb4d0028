/*
 * Response observer that accepts any API response and ignores both the success and the error.
 */
package app.callbacks

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

/**
 * 检验返回结果的结果
 */
class ValidatingApiCallback : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {
    }

    override fun onApiError(e: ApiException?) {
    }
}
