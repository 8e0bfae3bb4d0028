/*
 * Rebuilds the ranking list on each emission: a new adapter is created on the fragment, filled
 * with the entity's rank items, then attached to the content list.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer
import com.mivetia.oksports.favorites.league.player.LeagueRankAdapter
import com.mivetia.oksports.favorites.league.player.LeagueRankFragment
import com.mivetia.oksports.model.LeagueRankEntity

class LeagueRankObserver(val fragment: LeagueRankFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val response = it as LeagueRankEntity
        fragment.leagueRankAdapter = LeagueRankAdapter(fragment.activity)
        fragment.leagueRankAdapter.dataHolder.setItems(response.rank)
        fragment.mViewBinding.rvContent.adapter = fragment.leagueRankAdapter
    }
}
