/*
 * Copies the "account" and "code" string extras from a LoginActivity's current intent into its
 * fields, after fetching ARouter's SerializationService; a missing extra sets the field to null.
 */
package com.mivetia.oksports.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val activity = target as LoginActivity
        activity.account = activity.intent.getStringExtra("account")
        activity.code = activity.intent.getStringExtra("code")
    }
}
