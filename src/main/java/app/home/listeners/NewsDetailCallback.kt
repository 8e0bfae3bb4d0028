/*
 * Ends a request made through NewsDetailViewModel. Both outcomes clear the loading flag. On
 * success the response entity goes into one of two LiveData fields, and the server message is
 * shown as a toast.
 */
package app.home.listeners

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.NewsDetailViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class NewsDetailCallback(
    val viewModel: NewsDetailViewModel,
    val category: String?,
    activity: Activity?,
    activity1: Activity?
) : ApiObserver<Any?>(activity1) {
    override fun onSuccess(response: Any?, processed: Boolean) {
        // This non-null cast throws if the response is null or is not an ApiBaseResponse.
        response as ApiBaseResponse<*>
        viewModel.loading.value = false
        // A null category sends the entity to replyBean. Any non-null category, even an empty one,
        // sends it to commentReply.
        if (category == null) {
            (viewModel.replyBean as MutableLiveData<Any?>).value = response.entity
        } else {
            (viewModel.commentReply as MutableLiveData<Any?>).value = response.entity
        }
        ToastUtils.showToast(response.msg)
    }

    override fun onApiError(e: ApiException?) {
        viewModel.loading.value = false
        // Errors show a toast only when the exception's toast flag is 1.
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
