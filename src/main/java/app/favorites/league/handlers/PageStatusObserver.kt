package app.favorites.league.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.favorites.league.player.LeagueTeamIntegralFragment

class PageStatusObserver(val fragment: LeagueTeamIntegralFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Null or an unlisted state changes nothing; a value of another type throws
        // ClassCastException.
        when (it as PageStatusView.PageState?) {
            PageStatusView.PageState.LOADING -> {
                fragment.binding.viewPageStatus.c()
                fragment.binding.srlContent.visibility = View.GONE
            }
            PageStatusView.PageState.SUCCESS -> {
                fragment.binding.viewPageStatus.a()
                fragment.binding.srlContent.visibility = View.GONE
            }
            PageStatusView.PageState.FAILED -> {
                fragment.binding.viewPageStatus.f()
                // FAILED is the only state that leaves srlContent visible.
                fragment.binding.srlContent.visibility = View.VISIBLE
            }
            PageStatusView.PageState.EMPTY -> {
                fragment.binding.viewPageStatus.d()
                fragment.binding.srlContent.visibility = View.GONE
            }
            else -> {}
        }
    }
}
