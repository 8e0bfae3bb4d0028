package app.home.listeners

import com.mivetia.frame.net.ApiBaseResponse
import app.net.rx.ApiException
import app.net.rx.ApiObserver

/**
 * Success and API errors are both ignored.
 */
class EmptyRequestCallback : ApiObserver<ApiBaseResponse<Any?>>() {
    override fun onSuccess(response: ApiBaseResponse<Any?>, fromCache: Boolean) {}
    override fun onApiError(error: ApiException?) {}
}
