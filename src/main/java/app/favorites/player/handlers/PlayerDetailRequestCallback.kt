/*
 * Handles a player detail request result: on success it publishes the response's entity through
 * the view model's pushGet LiveData, and on either outcome it clears submitting if this request
 * showed loading.
 */
package app.favorites.player.handlers

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.favorites.player.PlayerDetailViewModel

class PlayerDetailRequestCallback(
    val viewModel: PlayerDetailViewModel,
    val showLoading: Boolean,
    activity: Activity,
    hostActivity: Activity
) : ApiObserver<Any>(hostActivity) {
    override fun onSuccess(t: Any, processed: Boolean) {
        val r = t as ApiBaseResponse<*>
        if (showLoading) viewModel.submitting.value = false
        (viewModel.pushGet as MutableLiveData<Any?>).value = r.entity
    }

    override fun onApiError(e: ApiException?) {
        if (showLoading) viewModel.submitting.value = false
        // A toast appears only for errors whose toast field equals 1.
        if (e != null && e.toast == 1) ToastUtils.showToast(e.message)
    }
}
