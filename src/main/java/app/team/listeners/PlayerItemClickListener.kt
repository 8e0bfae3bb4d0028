/*
 * Opens a player's detail route when a player row is tapped, passing player_id as a string. It
 * only does so when the team entity exists and its is_manage is 0.
 */
package app.team.listeners

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.favorites.team.PlayerFragment
import com.mivetia.oksports.model.TeamPlayerEntity

class PlayerItemClickListener<DATA>(
    holder: PlayerFragment.PlayerAdapter.ItemViewHolder,
    private val entity: TeamPlayerEntity?
) : BaseRecyclerViewAdapter.OnItemClickListener<DATA> {

    override fun onItemClick(v: View, data: DATA, pos: Int) {
        // The cast throws if the clicked data is not a TeamPlayerEntity.Item. It also smart-casts
        // data for the player_id read below.
        data as TeamPlayerEntity.Item
        if (entity != null && entity.is_manage == 0) {
            ARouter.getInstance().build("/favorite/player/detail")
                .withString("player_id", data.player_id.toString())
                .navigation()
        }
    }
}
