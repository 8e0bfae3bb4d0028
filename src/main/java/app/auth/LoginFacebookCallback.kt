/*
 * Receives the Facebook SDK login outcome for LoginActivity. Error and cancel both hide the
 * activity's loading indicator and show a toast. Success sends the access token and the activity's
 * invite code to the view model's thirdPartyLogin.
 */
package app.auth

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.mivetia.oksports.login.LoginActivity
import gsonadapter.ToastUtils

/**
 * @desc  回调
 */
class LoginFacebookCallback(private val loginActivity: LoginActivity) :
    FacebookCallback<LoginResult> {
    override fun onError(exception: FacebookException) {
        loginActivity.dismissLoading()
        exception?.let {
            ToastUtils.showToast(it.message)
        }
    }

    override fun onCancel() {
        loginActivity.dismissLoading()
        ToastUtils.showToast("You canceled your signin ")
    }

    override fun onSuccess(result: LoginResult?) {
        result?.let {
            // The login type goes out as the string "3". This path does not call dismissLoading,
            // and a null result does nothing.
            loginActivity.viewModel
                .thirdPartyLogin(
                    loginActivity,
                    3.toString(),
                    it.accessToken.token,
                    loginActivity.inviteCode
                )
        }
    }
}
