/*
 * Reads the type intent extra into PushSettingsListActivity.listType when ARouter.inject is called
 * on it, after looking up the SerializationService.
 */
package com.mivetia.oksports.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `PushSettingsListActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    /**
     * 进行注入
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PushSettingsListActivity = target as PushSettingsListActivity
        // The current listType, 1 by default, is kept when the intent has no type extra.
        substitute.listType = substitute.intent.getIntExtra("type", substitute.listType)
    }
}
