/*
 * Stores each login result in the user cache, both as the object and as JSON from the shared Gson,
 * then routes to the main screen; the companion holds one shared instance.
 */
package com.mivetia.oksports.login

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.LoginEntity
import app.cache.UserDataCache
import gsonadapter.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter

class LoginResultObserver<T> : Observer<Any?> {
    override fun onChanged(loginEntity: Any?) {
        UserDataCache.setLoginEntity(loginEntity as LoginEntity?, ToastUtils.getGson().toJson(loginEntity))
        ARouter.getInstance().build("/main/main").navigation()

    }

    companion object {
        val instance: LoginResultObserver<Any?> = LoginResultObserver<Any?>()
    }
}
