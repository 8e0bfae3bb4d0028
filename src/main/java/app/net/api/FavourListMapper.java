/*
 * Reshapes a response whose entity holds a three-item list into the nested favourite/hot/league
 * structure. It is an RxJava mapping step. The first two items each become a Branch of hot leaves.
 * The third becomes a Branch plus one AllLeagues entry per "other" group, wrapped as a LeaguesNav.
 * Whatever happens during mapping, the new response carries the source code, msg, toast and
 * window.
 */
package app.net.api;

import com.mivetia.frame.net.ApiBaseResponse;
import com.mivetia.oksports.model.FavourHotFollowListEntity;
import com.mivetia.oksports.model.FavourHotFollowListEntity2;

import java.util.ArrayList;

import gsonadapter.ToastUtils;

public class FavourListMapper implements io.reactivex.functions.Function<ApiBaseResponse<FavourHotFollowListEntity2>,ApiBaseResponse<FavourHotFollowListEntity>>{
    @Override
    public ApiBaseResponse<FavourHotFollowListEntity> apply(ApiBaseResponse<FavourHotFollowListEntity2> response) {
        ApiBaseResponse<FavourHotFollowListEntity> entityApiBaseResponse = new ApiBaseResponse<>();
        try {
            FavourHotFollowListEntity2 list1 = response.getEntity();
            // Any size other than exactly three leaves entity and data unset on the result. Only
            // the metadata copied below reaches the caller.
            if (list1.getList().size() == 3) {
                FavourHotFollowListEntity2.Entity entity = list1.getList().get(0);
                ArrayList<FavourHotFollowListEntity.Leaf> demo = new ArrayList<>();
                // The hot leaves are copied into a fresh list, so the Branch does not share the
                // source list.
                demo.addAll(entity.getList().getHot().getList());
                FavourHotFollowListEntity.Branch branch = new FavourHotFollowListEntity.Branch(
                        entity.getKey(),
                        entity.getList().getHot().getKey(),
                        "", demo);
                FavourHotFollowListEntity2.Entity entity2 = list1.getList().get(1);
                ArrayList<FavourHotFollowListEntity.Leaf> demo2 = new ArrayList<>();
                demo2.addAll(entity2.getList().getHot().getList());
                FavourHotFollowListEntity.Branch branch2 = new FavourHotFollowListEntity.Branch(
                        entity2.getKey(),
                        entity2.getList().getHot().getKey(),
                        "", demo2);

                FavourHotFollowListEntity2.Entity entity3 = list1.getList().get(2);
                //热门联赛

                ArrayList<FavourHotFollowListEntity.Leaf> demo3 = new ArrayList<>();
                demo3.addAll(entity3.getList().getHot().getList());
                FavourHotFollowListEntity.Branch branch3 = new FavourHotFollowListEntity.Branch(
                        entity3.getKey(),
                        entity3.getList().getHot().getKey(),
                        "", demo3);
                // Each "other" group keeps its own key and list. For example, two groups in the
                // third item give two AllLeagues entries, in source order.
                ArrayList<FavourHotFollowListEntity.AllLeagues> allLeagues = new ArrayList<>();
                for (FavourHotFollowListEntity2.Other other : entity3.getList().getOther()) {
                    allLeagues.add(new FavourHotFollowListEntity.AllLeagues(other.getKey(), other.getList()));
                }
                FavourHotFollowListEntity.LeaguesNavItem leaguesNavItem = new FavourHotFollowListEntity.LeaguesNavItem(branch3, allLeagues);
                FavourHotFollowListEntity.LeaguesNav allleague = new FavourHotFollowListEntity.LeaguesNav(entity3.getKey(), leaguesNavItem);
                // The arguments run from the third list item to the first, the reverse of list
                // order.
                FavourHotFollowListEntity favourHotFollowListEntity = new FavourHotFollowListEntity(allleague, branch2, branch);

                entityApiBaseResponse.setEntity(favourHotFollowListEntity);
                // data holds the Gson JSON of the same object, so both fields describe one result.
                entityApiBaseResponse.setData(ToastUtils.getGson().toJson(favourHotFollowListEntity));
            }

        } catch (Exception e) {
            // A null entity or a missing hot section throws inside the try. The exception is
            // printed and swallowed, not passed down the stream.
            e.printStackTrace();
        }
        // These copies sit outside the try, so they run on success, on a wrong list size and after
        // an exception.
        entityApiBaseResponse.setCode(response.getCode());
        entityApiBaseResponse.setMsg(response.getMsg());
        entityApiBaseResponse.setToast(response.getToast());
        entityApiBaseResponse.setWindow(response.getWindow());
        return entityApiBaseResponse;
    }
}
