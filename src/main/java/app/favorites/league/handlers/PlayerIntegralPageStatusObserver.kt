/*
 * Drives the player score page's status view from page states. LOADING, EMPTY and FAILURE show
 * their placeholder and hide the refresh layout. SUCCESS shows the content and reveals the refresh
 * layout.
 */
package app.favorites.league.handlers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.favorites.league.player.LeaguePlayerIntegralFragment

/**
 * 球员积分页面状态观察者
 * 处理球员积分页面的加载状态变化
 */
class PlayerIntegralPageStatusObserver(
    val fragment: LeaguePlayerIntegralFragment
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Null, and any state not listed below, falls to the else branch and leaves the views
        // unchanged.
        val state = t as PageState?
        when (state) {
            PageState.LOADING -> {
                fragment.mViewBinding.viewPageStatus.showLoading()
                // Setting isVisible to false sets the view to GONE, as the other page status
                // observers do.
                fragment.mViewBinding.srlContent.isVisible = false
            }

            PageState.EMPTY -> {
                fragment.mViewBinding.viewPageStatus.showEmpty()
                fragment.mViewBinding.srlContent.isVisible = false
            }

            PageState.FAILURE -> {
                fragment.mViewBinding.viewPageStatus.showError()
                fragment.mViewBinding.srlContent.isVisible = false
            }

            PageState.SUCCESS -> {
                fragment.mViewBinding.viewPageStatus.showContent()
                fragment.mViewBinding.srlContent.isVisible = true
            }

            else -> Unit
        }
    }
}
