/*
 * Handles a fetch of push settings. Success writes the response entity into pushResult, and an
 * error shows its message only when its toast flag is 1. Both outcomes clear loadingState, but
 * only when showLoading is true.
 */
package app.diamond

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.PushSettingsSetGetViewModel

class PushSettingsFetchCallback(
    val viewModel: PushSettingsSetGetViewModel,
    val showLoading: Boolean,
    owner: Activity,
    activity: Activity
) : ApiObserver<ApiBaseResponse<*>>(activity) {
    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {
        // A fetch created with showLoading false never touches loadingState, so the caller decides
        // whether this request owns the flag.
        if (showLoading) {
            viewModel.loadingState.value = false
        }
        // the result is exposed as read-only LiveData
        (viewModel.pushResult as MutableLiveData<Any?>).value = response.entity
    }

    override fun onApiError(e: ApiException?) {
        if (showLoading) {
            viewModel.loadingState.value = false
        }
        if (e != null && e.toast == 1) {
            showToast(e.message)
        }
    }
}
