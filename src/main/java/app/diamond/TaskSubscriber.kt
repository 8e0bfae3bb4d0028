/*
 * Response observer whose success and error handlers are both empty, for requests whose outcome
 * needs no handling.
 */
package app.diamond

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

/**
 * 不处理结果的请求回调
 */
class TaskSubscriber : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
    }

    override fun onApiError(e: ApiException?) {
    }
}
