/*
 * Copies four string extras from the launching intent into the matching ExchangeSuccessActivity
 * fields, using the same keys as the activity's Autowired names. inject must run before the
 * activity reads those fields.
 */
package com.mivetia.oksports.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExchangeSuccessActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, makes this cast throw.
        val substitute = target as ExchangeSuccessActivity

        // getStringExtra returns null for a missing key, so an absent extra replaces the field's
        // "" default with null.
        substitute.goodsThumb = substitute.intent.getStringExtra("goods_thumb")

        substitute.successTitle = substitute.intent.getStringExtra("suc_title")

        substitute.successDesc = substitute.intent.getStringExtra("suc_desc")

        substitute.orderId = substitute.intent.getStringExtra("order_id")
    }
}
