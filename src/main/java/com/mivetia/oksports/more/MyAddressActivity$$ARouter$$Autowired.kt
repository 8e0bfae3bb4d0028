/*
 * When inject is called, copies the launching intent's "isClickSelect" boolean extra into
 * MyAddressActivity.isClickSelect. A missing extra keeps the field's current value, which defaults
 * to false.
 */
package com.mivetia.oksports.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyAddressActivity$$ARouter$$Autowired` : ISyringe {
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MyAddressActivity = target as MyAddressActivity
    substitute.isClickSelect = substitute.getIntent().getBooleanExtra("isClickSelect",
        substitute.isClickSelect)
  }
}
