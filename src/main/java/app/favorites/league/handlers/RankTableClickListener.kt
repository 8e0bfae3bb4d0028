/*
 * Opens the team detail route through ARouter for the tapped rank row, passing the row's team id
 * as a string extra.
 */
package app.favorites.league.handlers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.model.LeagueRankEntity

class RankTableClickListener(val table: LeagueRankEntity.Rank.RankTable) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/favorite/team/detail").withString("id", table.team_id.toString()).navigation()
    }
}
