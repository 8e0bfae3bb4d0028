/*
 * Sets TeamDetailActivity's teamId from the launching intent's "id" string extra when the router
 * injects the activity.
 */
package com.mivetia.oksports.favorites.team

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import e.c.a.a.d.a

class `TeamDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = a.b().d(SerializationService::class.java)
        val substitute = target as TeamDetailActivity

        // The non-null assertion throws when the intent has no "id" extra.
        substitute.teamId = substitute.intent.getStringExtra("id")!!
    }
}
