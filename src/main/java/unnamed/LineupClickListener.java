/*
 * Click handlers for a match lineup that open team or player detail pages through ARouter. Ids 0
 * and 1 open the home team, and ids 2 and 3 the away team, each passing the team id as text under
 * "id". Ids 4 and 5 open the player page with "player_id". The item must be a
 * MatchesDetailLineupEntity for ids 0 to 3 and a MatchesDetailLineupEntity.BenchBean for ids 4 and
 * 5.
 */
package unnamed;

import android.view.View;

import com.mivetia.oksports.model.MatchesDetailLineupEntity;

public final class LineupClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int id;

    /**
     * Its expected type depends on id, so a listener built with the wrong pairing fails with a
     * ClassCastException on click.
     */
    public final Object item;

    public LineupClickListener(int id, Object item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The id is sent as a string, e.g. a home team id of 12 becomes "12".
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/favorite/team/detail").withString("id", String.valueOf(((MatchesDetailLineupEntity) this.item).getHome_team_id())).navigation();
                return;
            case 1:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/favorite/team/detail").withString("id", String.valueOf(((MatchesDetailLineupEntity) this.item).getHome_team_id())).navigation();
                return;
            case 2:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/favorite/team/detail").withString("id", String.valueOf(((MatchesDetailLineupEntity) this.item).getAway_team_id())).navigation();
                return;
            case 3:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/favorite/team/detail").withString("id", String.valueOf(((MatchesDetailLineupEntity) this.item).getAway_team_id())).navigation();
                return;
            case 4:
                // Bench entries route to player detail under the key "player_id", not "id".
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/favorite/player/detail").withString("player_id", String.valueOf(((MatchesDetailLineupEntity.BenchBean) this.item).getPlayer_id())).navigation();
                return;
            case 5:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/favorite/player/detail").withString("player_id", String.valueOf(((MatchesDetailLineupEntity.BenchBean) this.item).getPlayer_id())).navigation();
                return;
            default:
                // Any id outside 0 to 5 throws a NullPointerException.
                throw null;
        }
    }
}
