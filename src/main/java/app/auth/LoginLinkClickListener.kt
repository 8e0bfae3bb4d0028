package app.auth

import app.core.ui.common.dialog.OnSignUpListener
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.login.RegisterActivity

class LoginLinkClickListener(private val host: RegisterActivity.GoDialogHandler) : OnSignUpListener {
    override fun onSignUp() {
        // The dialog closes before routing; the trimmed phone text and the selected zone prefill
        // the login screen.
        RegisterActivity.getGoDialog(host.activity).dismissDialog()
        ARouter.getInstance()
            .build("/auth/login")
            .withString("account", host.activity.mViewBinding.etPhone.text.toString().trim())
            .withString("code", host.activity.mViewBinding.viewCountryCode.getZone().toString())
            .navigation()
    }
}
