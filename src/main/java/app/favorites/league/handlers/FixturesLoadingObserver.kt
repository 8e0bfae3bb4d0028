/*
 * Shows or hides the host activity's loading indicator from Boolean values, but only when the
 * fragment's activity is an ApiBaseActivity; otherwise values are ignored.
 */
package app.favorites.league.handlers

import androidx.lifecycle.Observer
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.favorites.league.player.LeagueFixturesFragment

/**
 * Fixtures Fragment 加载状态观察者
 */
class FixturesLoadingObserver(val fragment: LeagueFixturesFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val showLoading = t as Boolean?
        if (fragment.mActivity is ApiBaseActivity<*, *>) {
            // A null value throws here because of the !!.
            if (showLoading!!) {
                (fragment.mActivity as ApiBaseActivity<*, *>).showLoading()
            } else {
                (fragment.mActivity as ApiBaseActivity<*, *>).dismissLoading()
            }
        }
    }
}
