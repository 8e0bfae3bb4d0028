/*
 * Injects route extras into VideoPublisherActivity. It casts the target and sets publisherId from
 * the intent's "id" string extra, keeping the current value when the extra is missing.
 */
package com.mivetia.oksports.home.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VideoPublisherActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails for a null target or any other type.
    val substitute = target as VideoPublisherActivity
    substitute.publisherId = substitute.intent.getStringExtra("id") ?:
        substitute.publisherId
  }
}
