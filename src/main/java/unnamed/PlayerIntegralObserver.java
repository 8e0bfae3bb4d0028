/*
 * Observer that pushes league player integral data into the adapter of a
 * LeaguePlayerIntegralFragment. Id 0 appends the new list to the items the adapter already holds
 * and writes the combined list back. Id 1 replaces the items with the new list. Both end with
 * notifyDataSetChanged, so the whole list is redrawn.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.oksports.favorites.league.player.LeaguePlayerIntegralFragment;
import com.mivetia.oksports.model.LeaguePlayeIntegralEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerIntegralObserver implements Observer<Object> {

    // Selects which of the bundled observers runs
    public final int id;

    /**
     * Always cast to LeaguePlayerIntegralFragment, whose adapter must exist when data arrives.
     */
    public final Object owner;

    public PlayerIntegralObserver(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                LeaguePlayeIntegralEntity leaguePlayeIntegralEntity = (LeaguePlayeIntegralEntity) obj;
                BaseRecyclerViewAdapter.DataManager dataHolder = ((LeaguePlayerIntegralFragment) this.owner).getIntergralAdapter().getDataHolder();
                Intrinsics.checkNotNullExpressionValue(dataHolder, "intergralAdapter.dataHolder");
                // items is the holder's own list, so addAll grows it in place. For example, 20
                // held rows plus 20 new ones give 40, which setItems then hands back.
                List items = dataHolder.items;
                items.addAll(leaguePlayeIntegralEntity.getList());
                BaseRecyclerViewAdapter.DataManager<LeaguePlayeIntegralEntity.PlayerContentItem> dataHolder2 = ((LeaguePlayerIntegralFragment) this.owner).getIntergralAdapter().getDataHolder();
                Intrinsics.checkNotNullExpressionValue(dataHolder2, "intergralAdapter.dataHolder");
                dataHolder2.setItems(items);
                ((LeaguePlayerIntegralFragment) this.owner).getIntergralAdapter().notifyDataSetChanged();
                return;
            case 1:
                LeaguePlayeIntegralEntity leaguePlayeIntegralEntity2 = (LeaguePlayeIntegralEntity) obj;
                BaseRecyclerViewAdapter.DataManager<LeaguePlayeIntegralEntity.PlayerContentItem> dataHolder3 = ((LeaguePlayerIntegralFragment) this.owner).getIntergralAdapter().getDataHolder();
                Intrinsics.checkNotNullExpressionValue(dataHolder3, "intergralAdapter.dataHolder");
                // Replacing drops any rows added by earlier appends, so this path suits a first
                // page or a refresh.
                dataHolder3.setItems(leaguePlayeIntegralEntity2.getList());
                ((LeaguePlayerIntegralFragment) this.owner).getIntergralAdapter().notifyDataSetChanged();
                return;
            default:
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
