/*
 * Opens the player detail page for a league player integral row through ARouter. Ids 0 and 1 do
 * the same thing, and the player id is passed as text under "player_id".
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivetia.oksports.model.LeaguePlayeIntegralEntity;

public final class PlayerDetailClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int id;

    public final Object item;

    public PlayerDetailClickListener(int id, Object item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Stays null and is used when the item is null. String.valueOf then receives a null
        // Integer and sends the text "null" as player_id instead of crashing.
        Integer num = null;
        switch (this.id) {
            case 0:
                Postcard postcard = ARouter.getInstance().build("/favorite/player/detail");
                LeaguePlayeIntegralEntity.PlayerContentItem playerContentItem = (LeaguePlayeIntegralEntity.PlayerContentItem) this.item;
                // For example, a player id of 7 is sent as "7". The item must be a
                // PlayerContentItem or null, or the cast fails.
                postcard.withString("player_id", String.valueOf(playerContentItem != null ? Integer.valueOf(playerContentItem.getPlayer_id()) : num)).navigation();
                return;
            case 1:
                Postcard postcard2 = ARouter.getInstance().build("/favorite/player/detail");
                LeaguePlayeIntegralEntity.PlayerContentItem playerContentItem2 = (LeaguePlayeIntegralEntity.PlayerContentItem) this.item;
                postcard2.withString("player_id", String.valueOf(playerContentItem2 != null ? Integer.valueOf(playerContentItem2.getPlayer_id()) : num)).navigation();
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
