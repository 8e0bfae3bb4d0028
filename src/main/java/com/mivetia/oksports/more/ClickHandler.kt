/*
 * Runs the personal information screen's row actions, chosen by the index fixed at construction: 0
 * logs out, 1 shows the avatar chooser, and 2 and 3 open the nickname and email editors. Routes 2
 * and 3 pass the activity's nickname and email fields, which are filled when user info loads.
 */
package com.mivetia.oksports.more

import android.view.View
import app.cache.UserDataCache
import com.google.firebase.auth.FirebaseAuth
import com.mivetia.oksports.AppApplication
import app.diamond.ToastOnlyRequestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.login.LoginManager
import app.net.request.RequestUtils

class ClickHandler(private val index: Int, private val activity: PersonalInformationActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // The local, Facebook and Firebase sessions end first. The logout request is not
                // awaited, because the activity finishes straight away.
                UserDataCache.clearUserSession()
                LoginManager.getInstance().logOut()
                var instance = FirebaseAuth.getInstance()
                instance.signOut()
                RequestUtils.request(
                    AppApplication.getServiceInterface().logout(),
                    String::class.java
                ).subscribe(
                    ToastOnlyRequestCallback()
                )
                activity.finish()
            }
            1 -> {
                activity.initAvatarDialog()
                activity.avatarDialog.dialog.show()
            }
            2 -> {
                ARouter.getInstance().build("/more/edit_nick")
                    .withString("nickname", activity.nickname)
                    .navigation()
            }
            3 -> {
                ARouter.getInstance().build("/more/edit_mailbox")
                    .withString("email", activity.email)
                    .navigation()
            }
            else -> {
                // Only indexes 0 to 3 are wired up.
                throw IllegalStateException()
            }
        }
    }

}
