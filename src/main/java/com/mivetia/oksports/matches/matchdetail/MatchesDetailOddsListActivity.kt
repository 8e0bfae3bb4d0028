/*
 * Opens the odds list screen for one match through the "/matches/detail/odds_list" route. ARouter
 * fills the three extras into the fields, and initData hands them to a
 * MatchesDetailOddsListFragment placed in fl_content.
 */
package com.mivetia.oksports.matches.matchdetail

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMatchesDetailOddsListBinding

@Route(path = "/matches/detail/odds_list")
class MatchesDetailOddsListActivity :
        ApiBaseActivity2<ActivityMatchesDetailOddsListBinding>() {

    @JvmField
    @Autowired(name = "match_id")
    var matchId: String = ""

    @JvmField
    @Autowired(name = "type")
    var type: String = ""

    @JvmField
    @Autowired(name = "company_id")
    var companyId: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        // Injection has to run before the fragment is built. Otherwise matchId, companyId and type
        // still hold their "" defaults.
        ARouter.getInstance().inject(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, MatchesDetailOddsListFragment.newInstance(matchId, companyId, type), MatchesDetailOddsListFragment::class.java.simpleName)
                .commit()
    }
}
