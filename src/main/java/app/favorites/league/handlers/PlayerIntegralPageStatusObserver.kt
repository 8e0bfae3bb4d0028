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
        val state = t as PageState?
        when (state) {
            PageState.LOADING -> {
                LeaguePlayerIntegralFragment.getViewBinding(fragment).viewPageStatus.showLoading()
                fragment.mViewBinding.srlContent.isVisible = false
            }

            PageState.EMPTY -> {
                LeaguePlayerIntegralFragment.getViewBinding(fragment).viewPageStatus.showEmpty()
                fragment.mViewBinding.srlContent.isVisible = false
            }

            PageState.ERROR -> {
                LeaguePlayerIntegralFragment.getViewBinding(fragment).viewPageStatus.showError()
                fragment.mViewBinding.srlContent.isVisible = false
            }

            PageState.CONTENT -> {
                LeaguePlayerIntegralFragment.getViewBinding(fragment).viewPageStatus.showContent()
                fragment.mViewBinding.srlContent.isVisible = true
            }

            else -> Unit
        }
    }
}
