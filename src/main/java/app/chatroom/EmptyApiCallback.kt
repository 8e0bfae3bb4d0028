/*
 * Both handlers have empty bodies, so whoever subscribes with it gets no UI update and no error
 * handling. ChatroomBlockUserCallback uses it for the report request.
 */
package app.chatroom

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

// Callback for requests whose result is ignored
class EmptyApiCallback() : ApiObserver<ApiBaseResponse<String>>() {
        override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
        }

    override fun onApiError(e: ApiException) {
        }
}
