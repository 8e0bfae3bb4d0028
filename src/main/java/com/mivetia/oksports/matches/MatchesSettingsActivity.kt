/*
 * Hosts MatchesSettingsFragment as a routable screen at the path declared below, and places the
 * fragment in R.id.fl_content when data is initialised.
 */
package com.mivetia.oksports.matches

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMatchesSettingsBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/news/settings")
class MatchesSettingsActivity : ApiBaseActivity2<ActivityMatchesSettingsBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // router injection
        ARouter.getInstance().inject(this)
        // replace keeps one fragment in the container, tagged with its simple class name.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            MatchesSettingsFragment(),
            MatchesSettingsFragment::class.java.simpleName
        ).commitAllowingStateLoss()
    }
}
