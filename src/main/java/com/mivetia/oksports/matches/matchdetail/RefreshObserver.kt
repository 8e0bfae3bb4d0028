/*
 * Restarts the activity's five-second refresh countdown whenever the observed value changes; the
 * target must be a MatchDetailActivity, and modes 0 and 1 act the same.
 */
package com.mivetia.oksports.matches.matchdetail

import androidx.lifecycle.Observer

class RefreshObserver(private val mode: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (mode) {
            0 -> (target as MatchDetailActivity).scheduleRefresh()
            1 -> (target as MatchDetailActivity).scheduleRefresh()
            else -> throw NullPointerException()
        }
    }
}
