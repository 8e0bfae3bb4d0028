/*
 * Observes the response of a follow request and clears the view model's loading flag on either
 * outcome. On success it publishes the response message to removeMessage, and on error it shows a
 * toast only when the error asks for one.
 */
package app.favorites.listeners

import android.app.Activity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.favorites.FavoriteFollowViewModel

class FavoriteFollowCallback(
    private val model: FavoriteFollowViewModel,
    activity: Activity,
    activity2: Activity
): ApiObserver<ApiBaseResponse<String>>(
    activity2
) {

    override fun onSuccess(t: ApiBaseResponse<String>?, processed: Boolean) {
        this.model.loading.value = false
        // A null response posts null to removeMessage.
        this.model.removeMessage.value = t?.msg
    }

    override fun onApiError(e: ApiException?) {
        this.model.loading.value = false
        // A null error or a toast value other than 1 shows nothing.
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
