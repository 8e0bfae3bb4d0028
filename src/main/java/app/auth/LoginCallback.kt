/*
 * Reports a login request to AuthViewModel. Either outcome clears loading. Errors put their
 * message into generalError, where null is possible. Success passes the response, even a null one,
 * to handleLoginResponse with 1, and then toasts the server msg.
 */
package app.auth

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.login.AuthViewModel
import com.mivetia.oksports.model.LoginEntity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class LoginCallback(
    val viewModel: AuthViewModel,
    val activity: Activity,
    itsActivity: Activity?
) : ApiObserver<Any?>(itsActivity) {
    override fun onApiError(error: ApiException?) {
        viewModel.loading.value = false
        viewModel.generalError.value = error?.message
    }

    override fun onSuccess(_data: Any?, processed: Boolean) {
        val response = _data as ApiBaseResponse<LoginEntity>?
        viewModel.loading.value = false
        viewModel.handleLoginResponse(activity, response, 1)
        // The toast runs after the view model has handled the response, and only when both the
        // response and its msg are non-null.
        response?.msg?.let { ToastUtils.showToast(it) }
    }
}
