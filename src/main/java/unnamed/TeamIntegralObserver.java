/*
 * Observer that loads league team integral rows into the adapter of a LeagueTeamIntegralFragment.
 * Id 0 appends the incoming list to the rows already held. Id 1 replaces them with the incoming
 * list. Both finish with notifyDataSetChanged so the list view redraws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mivetia.frame.adapter.BaseRecyclerViewAdapter;
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment;
import com.mivetia.oksports.model.LeagueTeamIntegralEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TeamIntegralObserver implements Observer<Object> {

    // Selects which of the bundled observers runs
    public final int id;

    /**
     * Always cast to LeagueTeamIntegralFragment, whose adapter must be available when data
     * arrives.
     */
    public final Object owner;

    public TeamIntegralObserver(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                LeagueTeamIntegralEntity leagueTeamIntegralEntity = (LeagueTeamIntegralEntity) obj;
                BaseRecyclerViewAdapter.DataManager dataHolder = ((LeagueTeamIntegralFragment) this.owner).getIntergralAdapter().getDataHolder();
                Intrinsics.checkNotNullExpressionValue(dataHolder, "intergralAdapter.dataHolder");
                // This is the holder's existing list, so addAll extends it directly. For example,
                // 10 rows plus 10 new ones become 20, and the same list is passed back to
                // setItems.
                List items = dataHolder.items;
                items.addAll(leagueTeamIntegralEntity.getList());
                BaseRecyclerViewAdapter.DataManager<LeagueTeamIntegralEntity.IntegralEntity> dataHolder2 = ((LeagueTeamIntegralFragment) this.owner).getIntergralAdapter().getDataHolder();
                Intrinsics.checkNotNullExpressionValue(dataHolder2, "intergralAdapter.dataHolder");
                dataHolder2.setItems(items);
                ((LeagueTeamIntegralFragment) this.owner).getIntergralAdapter().notifyDataSetChanged();
                return;
            case 1:
                LeagueTeamIntegralEntity leagueTeamIntegralEntity2 = (LeagueTeamIntegralEntity) obj;
                BaseRecyclerViewAdapter.DataManager<LeagueTeamIntegralEntity.IntegralEntity> dataHolder3 = ((LeagueTeamIntegralFragment) this.owner).getIntergralAdapter().getDataHolder();
                Intrinsics.checkNotNullExpressionValue(dataHolder3, "intergralAdapter.dataHolder");
                // Replaces everything held, discarding rows from earlier appends.
                dataHolder3.setItems(leagueTeamIntegralEntity2.getList());
                ((LeagueTeamIntegralFragment) this.owner).getIntergralAdapter().notifyDataSetChanged();
                return;
            default:
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
