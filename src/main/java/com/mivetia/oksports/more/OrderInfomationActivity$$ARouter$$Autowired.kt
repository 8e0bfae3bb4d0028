/*
 * Gets ARouter's SerializationService, then casts the target to OrderInfomationActivity. It sets
 * the target's orderId from the intent's "order_id" string extra, or to an empty string when that
 * extra is absent.
 */
package com.mivetia.oksports.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderInfomationActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(obj: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = obj as OrderInfomationActivity
        target.orderId = target.intent.getStringExtra("order_id") ?: ""
    }
}
