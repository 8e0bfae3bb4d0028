/*
 * Drops both successful responses and API errors, so a request subscribed with it produces no
 * visible outcome.
 */
package app.home.listeners

import com.mivetia.frame.net.ApiBaseResponse
import app.net.rx.ApiException
import app.net.rx.ApiObserver

class EmptyRequestCallback : ApiObserver<ApiBaseResponse<*>>() {
    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {}
    override fun onApiError(error: ApiException?) {}
}
