/*
 * Handles the save response from the request sent by PushDialogListener. loadingState is cleared
 * in both cases. Success writes the response entity into messageText, and an error shows its
 * message only when its toast flag is 1.
 */
package app.diamond

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.PushSettingsSetGetViewModel

class PushSettingsSaveCallback(
    val viewModel: PushSettingsSetGetViewModel,
    owner: Activity,
    activity: Activity
) : ApiObserver<ApiBaseResponse<*>>(activity) {
    override fun onApiError(e: ApiException?) {
        viewModel.loadingState.value = false
        if (e != null && e.toast == 1) {
            showToast(e.message)
        }
    }

    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {
        // Cleared before messageText is set, so an observer of messageText already sees loading
        // off.
        viewModel.loadingState.value = false
        // the result is exposed as read-only LiveData
        (viewModel.messageText as MutableLiveData<Any?>).value = response.entity
    }
}
