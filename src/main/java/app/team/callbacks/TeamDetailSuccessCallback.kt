package app.team.callbacks

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.favorites.team.viewmodel.TeamDetailViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

/**
 * 球队详情请求回调
 */
class TeamDetailSuccessCallback(
    private val viewModel: TeamDetailViewModel,
    private val showLoading: Boolean,
    activity: Activity,
    activity1: Activity
) : ApiObserver<ApiBaseResponse<*>>(activity1) {

    /**
     * Loading is reset only when showLoading is true, leaving the flag untouched for requests that
     * never set it. The entity is published through pushLiveData.
     */
    override fun onSuccess(response: ApiBaseResponse<*>, processed: Boolean) {
        if (showLoading) viewModel.loadingLiveData.value = false
        (viewModel.pushLiveData as MutableLiveData<Any?>).value = response.entity
    }

    /**
     * A toast appears only when the exception has toast == 1; a null exception just ends loading.
     */
    override fun onApiError(e: ApiException?) {
        if (showLoading) viewModel.loadingLiveData.value = false
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
