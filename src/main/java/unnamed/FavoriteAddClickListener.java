/*
 * Click handlers for FavoriteAddActivity, chosen by id: 0 closes the activity, 1 submits the
 * chosen favourites, and 2 opens the search screen. For id 1 it reads the activity's favourEntity
 * and keeps the leaves whose is_collect is 1. It turns their ids into comma-joined strings for
 * teams, players and leagues, and passes them to the activity's view model addFavorite. For id 2
 * it writes the entity as JSON into UserDataCache.logBuffer and then navigates to
 * "/favorite/search". Ids 1 and 2 do nothing while favourEntity is null.
 */
package unnamed;

import android.view.View;

import app.main.base.util.gson.CommonUtils;
import app.cache.UserDataCache;
import com.mivetia.oksports.favorites.FavoriteAddActivity;
import com.mivetia.oksports.favorites.FavoriteFollowViewModel;
import com.mivetia.oksports.model.FavourHotFollowListEntity;
import u.n.e_2;
import app.intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class FavoriteAddClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int id;

    /**
     * Cast to FavoriteAddActivity in every case, since each handler reads that activity's fields.
     */
    public final Object owner;

    public FavoriteAddClickListener(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((FavoriteAddActivity) this.owner).finish();
                return;
            case 1:
                FavourHotFollowListEntity favourHotFollowListEntity = ((FavoriteAddActivity) this.owner).favourEntity;
                if (favourHotFollowListEntity != null) {
                    // Team ids: keep only leaves marked collected (is_collect == 1), then map them
                    // to their ids in list order.
                    Iterable<FavourHotFollowListEntity.Leaf> iterable = favourHotFollowListEntity.getTeam_nav().getList();
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (((FavourHotFollowListEntity.Leaf) next).is_collect() == 1) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CommonUtils.collectionSizeOrDefault(arrayList, 10));
                    for (FavourHotFollowListEntity.Leaf leaf : (ArrayList<FavourHotFollowListEntity.Leaf>) arrayList) {
                        arrayList2.add(Integer.valueOf(leaf.getId()));
                    }
                    // Ids are joined by e_2.j with a comma separator, giving the team id string
                    // sent to addFavorite.
                    String teamIds = e_2.j(arrayList2, ",", null, null, 0, null, null, 62);
                    // Player ids go through the same filter, map and join steps as teams.
                    Iterable<FavourHotFollowListEntity.Leaf> list = favourHotFollowListEntity.getPlayer_nav().getList();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next2 : list) {
                        if (((FavourHotFollowListEntity.Leaf) next2).is_collect() == 1) {
                            arrayList3.add(next2);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CommonUtils.collectionSizeOrDefault(arrayList3, 10));
                    for (FavourHotFollowListEntity.Leaf leaf2 : (ArrayList<FavourHotFollowListEntity.Leaf>) arrayList3) {
                        arrayList4.add(Integer.valueOf(leaf2.getId()));
                    }
                    String playerIds = e_2.j(arrayList4, ",", null, null, 0, null, null, 62);
                    // League ids come from two sources, the hot leagues list and the nested
                    // all_leagues groups, and are merged below.
                    Iterable<FavourHotFollowListEntity.Leaf> hot_leagues = favourHotFollowListEntity.getLeagues_nav().getList().getHot_leagues().getList();
                    ArrayList arrayList5 = new ArrayList();
                    for (Object next3 : hot_leagues) {
                        if (((FavourHotFollowListEntity.Leaf) next3).is_collect() == 1) {
                            arrayList5.add(next3);
                        }
                    }
                    Iterable<FavourHotFollowListEntity.AllLeagues> all_leagues = favourHotFollowListEntity.getLeagues_nav().getList().getAll_leagues();
                    ArrayList arrayList6 = new ArrayList();
                    // Flattens every branch list of every league group into one list, keeping
                    // group order and then branch order.
                    for (FavourHotFollowListEntity.AllLeagues leagues : all_leagues) {
                        Iterable<FavourHotFollowListEntity.Branch> branches = leagues.getList();
                        ArrayList arrayList7 = new ArrayList();
                        for (FavourHotFollowListEntity.Branch branch : branches) {
                            CommonUtils.addAll(arrayList7, branch.getList());
                        }
                        CommonUtils.addAll(arrayList6, arrayList7);
                    }
                    ArrayList arrayList8 = new ArrayList();
                    for (Object next4 : arrayList6) {
                        if (((FavourHotFollowListEntity.Leaf) next4).is_collect() == 1) {
                            arrayList8.add(next4);
                        }
                    }
                    // Union of the collected hot leagues and the collected leagues of all branches
                    Intrinsics.e(arrayList5, "$this$union");
                    Intrinsics.e(arrayList8, "other");
                    Intrinsics.e(arrayList5, "$this$toMutableSet");
                    // The LinkedHashSet keeps first-seen order, hot leagues first. A league found
                    // in both sources is kept once only if the two Leaf objects are equal under
                    // Leaf's equals and hashCode.
                    HashSet set = new LinkedHashSet<>(arrayList5);
                    CommonUtils.addAll(set, arrayList8);
                    ArrayList arrayList9 = new ArrayList(CommonUtils.collectionSizeOrDefault(set, 10));
                    for (FavourHotFollowListEntity.Leaf leaf3 : (HashSet<FavourHotFollowListEntity.Leaf>) set) {
                        arrayList9.add(Integer.valueOf(leaf3.getId()));
                    }
                    String leagueIds = e_2.j(arrayList9, ",", null, null, 0, null, null, 62);
                    FavoriteAddActivity favoriteAddActivity = (FavoriteAddActivity) this.owner;
                    FavoriteFollowViewModel favoriteFollowViewModel = favoriteAddActivity.favoriteFollowViewModel;
                    // A missing view model ends in Intrinsics.m and a throw, not a silent skip, so
                    // it must be set before this button can be clicked.
                    if (favoriteFollowViewModel != null) {
                        favoriteFollowViewModel.addFavorite(favoriteAddActivity.activity, teamIds, playerIds, leagueIds);
                        return;
                    }
                    Intrinsics.m("mFavoriteFollowViewModel");
                    throw null;
                }
                return;
            case 2:
                FavourHotFollowListEntity favourHotFollowListEntity2 = ((FavoriteAddActivity) this.owner).favourEntity;
                if (favourHotFollowListEntity2 != null) {
                    UserDataCache instance = UserDataCache.INSTANCE;
                    StringBuilder stringBuilder = UserDataCache.logBuffer;
                    Intrinsics.e(stringBuilder, "$this$clear");
                    // Empties the shared buffer first, so it holds only this entity's JSON and not
                    // text left from earlier writes.
                    stringBuilder.setLength(0);
                    UserDataCache.logBuffer.append(CommonUtils.getGson().toJson(favourHotFollowListEntity2));
                    // Navigation comes after the buffer is filled, so the JSON is already in place
                    // when the route starts.
                    e.c.a.a.d.a.b().a("/favorite/search").navigation();
                    return;
                }
                return;
            default:
                // Any id outside 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
