/*
 * Handles a tap on a league menu tab: it moves the selection to the tapped entry and, when the
 * selection actually changes, points the hosting integral fragment at the new menu identification
 * and reloads its data through the fragment's view model.
 */
package app.favorites.league.handlers

import android.view.View
import com.mivetia.oksports.favorites.league.player.LeaguePlayerIntegralFragment
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment
import com.mivetia.oksports.favorites.league.player.NavAdapter
import com.mivetia.oksports.model.LeaguePlayerMenuEntity

class NavItemClickListener(
    val holder: NavAdapter.NavViewHolder,
    val item: LeaguePlayerMenuEntity.MenuItem,
    val position: Int,
    val items: List<LeaguePlayerMenuEntity.MenuItem>
) : View.OnClickListener {

    override fun onClick(v: View) {
        item.isSelect = true
        val lastPosition = holder.navAdapter.selectedPosition
        // Tapping the already selected tab stops here, so no reload happens; the item still keeps
        // isSelect set to true.
        if (lastPosition != position) {
            items[lastPosition].isSelect = false
            holder.navAdapter.selectedPosition = position
            holder.navAdapter.notifyDataSetChanged()

            // The current fragment is expected to be either the player or the team integral
            // fragment; any other type fails the cast in the else branch.
            when (val fragment = holder.currentFragment) {
                is LeaguePlayerIntegralFragment -> {
                    fragment.updateIdentification(item.identification, item.name)
                    fragment.leagueIntergralViewModel.updateIdentification(fragment.identification, fragment.seasonId)
                    fragment.leagueIntergralViewModel.loadData(fragment.activity!!, true, false)
                }
                else -> {
                    val teamFragment = fragment as LeagueTeamIntegralFragment
                    teamFragment.updateIdentification(item.identification, item.name)
                    teamFragment.leagueIntergralViewModel.updateIdentification(teamFragment.identification, teamFragment.seasonId)
                    teamFragment.leagueIntergralViewModel.loadData(teamFragment.activity!!, true, false)
                }
            }
        }
    }
}
