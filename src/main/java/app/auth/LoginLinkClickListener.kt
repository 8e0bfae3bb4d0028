/*
 * When the sign-up dialog is confirmed on RegisterActivity, this closes the dialog and routes to
 * the login page. It passes the trimmed phone text as account and the selected country zone as
 * code.
 */
package app.auth

import app.dialog.GoSignUpDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.login.RegisterActivity

class LoginLinkClickListener(private val host: RegisterActivity) : GoSignUpDialog.SignUpCallback {
    override fun onSignUp() {
        host.goDialog.dismiss2()
        ARouter.getInstance()
            .build("/auth/login")
            .withString("account", host.mViewBinding.etPhone.text.toString().trim())
            .withString("code", host.mViewBinding.viewCountryCode.getZone().toString())
            .navigation()
    }
}
