package com.mivetia.oksports.login

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.LoginEntity
import app.cache.UserDataCache
import com.alibaba.android.arouter.launcher.ARouter

class LoginResultObserver<T> : Observer<Any?> {
    override fun onChanged(loginEntity: Any?) {
        // A null result is cached as null. Any value that is not a LoginEntity throws here.
        UserDataCache.loginEntity = loginEntity as LoginEntity?
        ARouter.getInstance().build("/main/main").navigation()

    }

    companion object {
        /**
         * One shared instance serves every observer. It keeps no state of its own.
         */
        val instance: LoginResultObserver<Any?> = LoginResultObserver<Any?>()
    }
}
