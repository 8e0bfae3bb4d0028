/*
 * Maps each page state emitted for the team integral fragment onto its status view, showing the
 * refreshable content only on success and hiding it for loading, failure and empty states.
 */
package app.favorites.league.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment

class PageStatusObserver(val fragment: LeagueTeamIntegralFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Null or unlisted states fall to the else branch and change nothing.
        when (it as PageStatusView.PageState?) {
            PageStatusView.PageState.LOADING -> {
                fragment.mViewBinding.viewPageStatus.showLoading()
                // Content stays hidden while loading, so only the status view's loading indicator
                // shows.
                fragment.mViewBinding.srlContent.visibility = View.GONE
            }
            PageStatusView.PageState.SUCCESS -> {
                fragment.mViewBinding.viewPageStatus.showContent()
                fragment.mViewBinding.srlContent.visibility = View.VISIBLE
            }
            PageStatusView.PageState.FAILURE -> {
                fragment.mViewBinding.viewPageStatus.showError()
                fragment.mViewBinding.srlContent.visibility = View.GONE
            }
            PageStatusView.PageState.EMPTY -> {
                fragment.mViewBinding.viewPageStatus.showEmpty()
                fragment.mViewBinding.srlContent.visibility = View.GONE
            }
            else -> {}
        }
    }
}
