/*
 * Takes the result of a login-style request for AuthViewModel. Both outcomes turn the loading flag
 * off first. An error shows its message as a toast. A non-null success body goes to
 * handleLoginResponse, with 2 as the last argument.
 */
package app.auth

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.login.AuthViewModel
import com.mivetia.oksports.model.LoginEntity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class AuthFailureCallback(
    val viewModel: AuthViewModel,
    val activity: Activity
) : ApiObserver<Any?>() {
    override fun onApiError(error: ApiException?) {
        viewModel.loading.value = false
        error?.let { ToastUtils.showToast(it.message) }
    }

    override fun onSuccess(_data: Any?, processed: Boolean) {
        var response = _data as ApiBaseResponse<LoginEntity>?
        viewModel.loading.value = false
        response?.let { viewModel.handleLoginResponse(activity, it, 2) }
    }
}
