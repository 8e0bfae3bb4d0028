/*
 * Routes a Boolean LiveData to MyTaskActivity by mode: in mode 1, true reloads tasks without
 * progress; in mode 0, the value shows or dismisses the activity's loading indicator.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer

class ToggleObserver(private val mode: Int, private val activity: MyTaskActivity) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        when(mode) {
            1 -> {
                if (visible) activity.viewModel.loadTasks(showProgress = false)
            }
            0 -> {
                if (visible) activity.showLoading() else activity.dismissLoading()
            }
            else -> throw NullPointerException()
        }
    }
}
