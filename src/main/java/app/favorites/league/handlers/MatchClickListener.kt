/*
 * Opens the match detail route through ARouter when a fixture row is clicked, passing the row's
 * match id as a string extra.
 */
package app.favorites.league.handlers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.LeagueFixturesEntity

/**
 * 赛程项点击监听器
 */
class MatchClickListener(
    val matchTable: LeagueFixturesEntity.FixturesItem.MatchTable
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance().build("/matches/detail")
            .withString("match_id", matchTable.match_id.toString())
            .navigation()
    }
}
