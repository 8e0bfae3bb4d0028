/*
 * Hosts the competition filter screen at its route: after ARouter injects any route fields, it
 * puts a MatchesFilterFragment in the content container, committing even if state was already
 * saved.
 */
package com.mivetia.oksports.matches

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMatchesFilterBinding

@Route(path = "/matches/filter")
class MatchesFilterActivity : ApiBaseActivity2<ActivityMatchesFilterBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, MatchesFilterFragment(), MatchesFilterFragment::class.java.simpleName)
                .commitAllowingStateLoss()
    }
}
