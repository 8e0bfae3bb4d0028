/*
 * Receives an API result and does nothing with it. The success body is only cast, and errors are
 * dropped.
 */
package app.topic.detail

import com.mivetia.frame.net.ApiBaseResponse
import app.net.rx.ApiException
import app.net.rx.ApiObserver

class EmptyTopicDetailCallback : ApiObserver<Any>() {
    override fun onSuccess(_data: Any?, processed: Boolean) {
        var response = _data as ApiBaseResponse<*>?
    }

    override fun onApiError(error: ApiException?) {
    }
}
