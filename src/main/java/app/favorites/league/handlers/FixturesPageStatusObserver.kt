/*
 * Maps page states to the fixtures fragment's status view and refresh layout. LOADING, EMPTY and
 * FAILURE show their placeholder and take the refresh layout out of the layout. SUCCESS shows the
 * content and makes the refresh layout visible again. Null values are ignored.
 */
package app.favorites.league.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.favorites.league.player.LeagueFixturesFragment

/**
 * Fixtures Fragment 页面状态观察者
 */
class FixturesPageStatusObserver(val fragment: LeagueFixturesFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val state = t as PageState?
        if (state != null) {
            when (state) {
                PageState.LOADING -> {
                    fragment.mViewBinding.viewPageStatus.showLoading()
                    // GONE removes the container from layout entirely, not just from view.
                    fragment.mViewBinding.srlContent.visibility = View.GONE
                }
                PageState.EMPTY -> {
                    fragment.mViewBinding.viewPageStatus.showEmpty()
                    fragment.mViewBinding.srlContent.visibility = View.GONE
                }
                PageState.FAILURE -> {
                    fragment.mViewBinding.viewPageStatus.showError()
                    fragment.mViewBinding.srlContent.visibility = View.GONE
                }
                // Only this branch restores the container, so any later non-success state hides it
                // again.
                PageState.SUCCESS -> {
                    fragment.mViewBinding.viewPageStatus.showContent()
                    fragment.mViewBinding.srlContent.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }
}
