/*
 * Forwards list load states from the observed value to the fragment's integral adapter, which
 * shows the matching loading, end or error state.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment

class TeamIntegralStateObserver(val fragment: LeagueTeamIntegralFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Null or any other load state is ignored.
        when (it as BaseRecyclerViewAdapter.LoadState?) {
            BaseRecyclerViewAdapter.LoadState.LOADING -> fragment.intergralAdapter.showLoading()
            BaseRecyclerViewAdapter.LoadState.END -> fragment.intergralAdapter.showLoadEnd()
            BaseRecyclerViewAdapter.LoadState.ERROR -> fragment.intergralAdapter.showLoadError()
            else -> {}
        }
    }
}
