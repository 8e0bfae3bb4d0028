/*
 * Reacts to any value of a Boolean LiveData, true, false or null, by dropping one half of
 * OkPredictionActivity's cached data and showing the loading view: mode 0 drops the header and
 * mode 1 drops the prediction list.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R

class ClearStateObserver(private val mode: Int, private val activity: OkPredictionActivity) :
    Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        // Resetting both the flag and the field makes refreshContent wait until that part is
        // delivered again.
        when (mode) {
            0 -> {
                activity.headerLoaded = false
                activity.header = null
                activity.findViewById<PageStatusView>(R.id.view_page_status)!!.showLoading()
            }
            1 -> {
                activity.entityLoaded = false
                activity.entity = null
                activity.findViewById<PageStatusView>(R.id.view_page_status)!!.showLoading()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
