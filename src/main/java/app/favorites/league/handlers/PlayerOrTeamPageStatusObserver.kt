/*
 * Switches the player or team page between its status view and its list. LOADING, EMPTY and
 * FAILURE show the matching placeholder and set the list to GONE. SUCCESS shows the content and
 * sets the list to VISIBLE.
 */
package app.favorites.league.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView.PageState
import com.mivetia.oksports.favorites.league.player.LeaguePlayerOrTeamFragment

/**
 * 球员或球队页面状态观察者
 * 处理球员或球队页面的加载状态变化
 */
class PlayerOrTeamPageStatusObserver(
    val fragment: LeaguePlayerOrTeamFragment
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Null values skip the when entirely; a value that is not a PageState throws on the cast.
        val state = t as PageState?
        if (state != null) {
            when (state) {
                PageState.LOADING -> {
                    fragment.mViewBinding.viewPageStatus.showLoading()
                    fragment.mViewBinding.rvContent.visibility = View.GONE
                }
                PageState.EMPTY -> {
                    fragment.mViewBinding.viewPageStatus.showEmpty()
                    fragment.mViewBinding.rvContent.visibility = View.GONE
                }
                PageState.FAILURE -> {
                    fragment.mViewBinding.viewPageStatus.showError()
                    fragment.mViewBinding.rvContent.visibility = View.GONE
                }
                PageState.SUCCESS -> {
                    fragment.mViewBinding.viewPageStatus.showContent()
                    // Only SUCCESS brings the list back, so any later non-success state hides it
                    // again.
                    fragment.mViewBinding.rvContent.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }
}
