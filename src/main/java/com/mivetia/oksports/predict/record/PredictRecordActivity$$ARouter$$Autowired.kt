/*
 * Copies the routed "index" extra into a PredictRecordActivity when ARouter injects it, and also
 * fetches the SerializationService.
 */
package com.mivetia.oksports.predict.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PredictRecordActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PredictRecordActivity
    // When the intent has no "index" extra, the activity keeps the index it already holds.
    substitute.index= substitute.intent.getIntExtra("index", substitute.index)
  }
  
}
