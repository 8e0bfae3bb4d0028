/*
 * Forwards list load states to the player score fragment's adapter, so its footer shows loading,
 * end of data or an error. Null and any other state are ignored.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.favorites.league.player.LeaguePlayerIntegralFragment

/**
 * 球员积分状态观察者
 * 处理球员积分列表的加载状态变化
 */
class PlayerIntegralStateObserver(val fragment: LeaguePlayerIntegralFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The cast throws if a non-null value is not a LoadState.
        val state = t as BaseRecyclerViewAdapter.LoadState?
        if (state != null) {
            when (state) {
                BaseRecyclerViewAdapter.LoadState.LOADING -> {
                    fragment.intergralAdapter.showLoading()
                }
                BaseRecyclerViewAdapter.LoadState.END -> {
                    fragment.intergralAdapter.showLoadEnd()
                }
                BaseRecyclerViewAdapter.LoadState.ERROR -> {
                    fragment.intergralAdapter.showLoadError()
                }
                else -> Unit
            }
        }
    }
}
