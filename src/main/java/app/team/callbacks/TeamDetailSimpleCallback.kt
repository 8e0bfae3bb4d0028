/*
 * Receives the result of a push-settings request. On either outcome it clears the view model's
 * loading flag. On success it publishes the entity to pushResult; on an API error it shows the
 * message only when toast is 1.
 */
package app.team.callbacks

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.favorites.team.viewmodel.TeamDetailViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

/**
 * 推送设置请求回调
 */
class TeamDetailSimpleCallback(
    private val viewModel: TeamDetailViewModel,
    activity: Activity,
    activity1: Activity
) : ApiObserver<ApiBaseResponse<String>>(activity1) {

    override fun onSuccess(response: ApiBaseResponse<String>, processed: Boolean) {
        viewModel.loadingLiveData.value = false
        (viewModel.pushResult as MutableLiveData<Any?>).value = response.entity
    }

    override fun onApiError(e: ApiException?) {
        viewModel.loadingLiveData.value = false
        // A null error, or a toast value other than 1, ends without any message.
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
