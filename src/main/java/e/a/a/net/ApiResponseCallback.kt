/*
 * Observes API results: success data is cast to ApiBaseResponse and nothing else happens, and
 * errors are ignored.
 */
package e.a.a.net

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

class ApiResponseCallback : ApiObserver<Any>() {


    override fun onSuccess(data: Any, processed: Boolean) {
        val response = data as ApiBaseResponse<*>

    }


    override fun onApiError(exception: ApiException) {
    }
}
