/*
 * Ends a report request on NewsDetailViewModel. Both outcomes clear the loading flag. Success
 * shows a fixed confirmation text rather than the server message, and errors show a toast only
 * when the exception's toast flag is 1.
 */
package app.home.listeners

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.NewsDetailViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class ReportCallback(
    val viewModel: NewsDetailViewModel, activity: Activity?,
    activity1: Activity?
) : ApiObserver<Any?>(activity1) {
    override fun onSuccess(response: Any?, processed: Boolean) {
        response as ApiBaseResponse<*>
        viewModel.loading.value = false
        ToastUtils.showToast("Reported")
    }

    override fun onApiError(e: ApiException?) {
        viewModel.loading.value = false
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
