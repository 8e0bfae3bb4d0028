/*
 * Copies the launch Intent's extras into a WebViewActivity's fields when ARouter injects it, using
 * the key names given in each field's @Autowired annotation.
 */
package com.mivetia.oksports

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // String extras overwrite the field even when absent, leaving null. Boolean and int extras
        // pass the field's current value as the default, so a missing extra keeps the declared
        // default.
        val substitute = `object` as WebViewActivity
        substitute.url = substitute.intent.getStringExtra("url")
        substitute.title = substitute.intent.getStringExtra("title")
        substitute.showTitle = substitute.intent.getBooleanExtra(
            "showTitle", substitute.showTitle
        )
        substitute.softwareType = substitute.intent.getBooleanExtra(
            "softwareType", substitute.softwareType
        )
        substitute.titleBarStyle = substitute.intent.getIntExtra(
            "titleBarStyleInt", substitute.titleBarStyle
        )
        substitute.hideStatusBar = substitute.intent.getBooleanExtra(
            "titleBarStyleHideStatusBarBool", substitute.hideStatusBar
        )
    }
}
