/*
 * Opens the team detail page for a league team integral row through ARouter, passing the team id
 * as text under "id". Ids 0 and 1 behave the same.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivetia.oksports.model.LeagueTeamIntegralEntity;

public final class TeamDetailClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int id;

    /**
     * Must be an IntegralEntity or null; any other type fails the cast on click.
     */
    public final Object item;

    public TeamDetailClickListener(int id, Object item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Used when the item is null. The null Integer reaches String.valueOf and is sent as the
        // text "null" for "id", with no exception.
        Integer num = null;
        switch (this.id) {
            case 0:
                Postcard postcard = ARouter.getInstance().build("/favorite/team/detail");
                LeagueTeamIntegralEntity.IntegralEntity integralEntity = (LeagueTeamIntegralEntity.IntegralEntity) this.item;
                // For example, team id 31 is sent as "31".
                postcard.withString("id", String.valueOf(integralEntity != null ? Integer.valueOf(integralEntity.getTeam_id()) : num)).navigation();
                return;
            case 1:
                Postcard postcard2 = ARouter.getInstance().build("/favorite/team/detail");
                LeagueTeamIntegralEntity.IntegralEntity integralEntity2 = (LeagueTeamIntegralEntity.IntegralEntity) this.item;
                postcard2.withString("id", String.valueOf(integralEntity2 != null ? Integer.valueOf(integralEntity2.getTeam_id()) : num)).navigation();
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
