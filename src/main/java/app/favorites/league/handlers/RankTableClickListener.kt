package app.favorites.league.handlers

import android.view.View
import com.mivetia.oksports.model.LeagueRankEntity

class RankTableClickListener(val table: LeagueRankEntity.Rank.RankTable) : View.OnClickListener {
    override fun onClick(v: View) {
        // The team id is passed as a string extra named "id".
        e.c.a.a.d.a.b().a("/favorite/team/detail").withString("id", table.team_id.toString()).navigation()
    }
}
