/*
 * Observer for API calls whose result the caller does not need: success only casts the response to
 * ApiBaseResponse, and API errors pass silently without any feedback.
 */
package app.home.listeners

import android.app.Activity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse

/** 忽略结果的 API 回调. */
class ApiResponseCallback(activity: Activity, observerActivity: Activity) : ApiObserver<Any>(observerActivity) {
    override fun onSuccess(response: Any?, processed: Boolean) {
        response as ApiBaseResponse<Any>
    }

    override fun onApiError(exception: ApiException?) {
    }
}
