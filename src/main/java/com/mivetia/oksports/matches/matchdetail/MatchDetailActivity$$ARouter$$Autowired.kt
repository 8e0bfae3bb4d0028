/*
 * Copies routing extras into a MatchDetailActivity: the "match_id" string extra goes into matchId,
 * or an empty string when it is absent, and the "index" int extra goes into tabIndex, which keeps
 * its current value when it is absent.
 */
package com.mivetia.oksports.matches.matchdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as MatchDetailActivity
        activity.matchId = activity.intent.getStringExtra("match_id") ?: ""
        activity.tabIndex = activity.intent.getIntExtra("index", activity.tabIndex)
    }
}
