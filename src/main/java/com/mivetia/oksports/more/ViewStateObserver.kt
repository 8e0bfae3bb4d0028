/*
 * Maps Boolean LiveData values to DiamondRechargeActivity's UI: kind 0 switches payTipDialog
 * between the processing state and the pay state, and kind 1 shows or dismisses the activity's
 * loading view.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer

class ViewStateObserver<T>(private val kind: Int, private val activity: DiamondRechargeActivity) :
    Observer<T> {

    override fun onChanged(t: T) {
        when (kind) {
            0 -> {
                if (t as Boolean) {
                    activity.payTipDialog.showProcessing()
                } else {
                    activity.payTipDialog.showPayState()
                }
            }
            1 -> {
                if (t as Boolean) {
                    activity.showLoading()
                } else {
                    activity.dismissLoading()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
