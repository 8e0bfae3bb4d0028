/*
 * Fills a RegisterActivity's account and countryCode from its intent's "account" and "code" string
 * extras, after fetching a SerializationService through ARouter.
 */
package com.mivetia.oksports.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegisterActivity$$ARouter$$Autowired` : ISyringe {

    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RegisterActivity
        // A missing extra becomes an empty string, so neither field is ever null.
        substitute.account = substitute.intent.getStringExtra("account") ?: ""
        substitute.countryCode = substitute.intent.getStringExtra("code") ?: ""
    }
}
