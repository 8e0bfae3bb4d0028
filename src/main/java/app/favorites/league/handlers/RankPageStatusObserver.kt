/*
 * Switches the rank page between its status view and its list for the EMPTY, FAILURE and SUCCESS
 * states.
 */
package app.favorites.league.handlers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.favorites.league.player.LeagueRankFragment

/**
 * 排名页面状态观察者
 * 处理排名页面的加载状态变化
 */
class RankPageStatusObserver(val fragment: LeagueRankFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // LOADING is not handled, so it falls to the else branch along with null and changes
        // nothing; the previous views stay on screen.
        val state = t as PageState?
        when (state) {
            PageState.EMPTY -> {
                fragment.mViewBinding.viewPageStatus.showEmpty()
                fragment.mViewBinding.rvContent.isVisible = false
            }

            PageState.FAILURE -> {
                fragment.mViewBinding.viewPageStatus.showError()
                fragment.mViewBinding.rvContent.isVisible = false
            }

            PageState.SUCCESS -> {
                fragment.mViewBinding.viewPageStatus.showContent()
                // Setting isVisible to true sets the view to VISIBLE; setting it to false in the
                // branches above sets it to GONE.
                fragment.mViewBinding.rvContent.isVisible = true
            }

            else -> Unit
        }
    }
}
