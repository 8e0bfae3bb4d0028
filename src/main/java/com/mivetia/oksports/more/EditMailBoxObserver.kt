/*
 * Reacts to the email view model's LiveData. Action 0 shows or hides the loading indicator to
 * match the value. Action 1, on true, posts a TabSwitchEvent on the default EventBus and then
 * closes the screen; false does nothing.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import e.a.a.event.TabSwitchEvent
import org.greenrobot.eventbus.EventBus

class EditMailBoxObserver(
    private val action: Int,//0 加载状态 1 finish 接口调用成功
    private val activity: EditMailBoxActivity
) : Observer<Boolean> {
    override fun onChanged(success: Boolean) {
        when (action) {
            0 -> {
                if (success) activity.showLoading() else activity.dismissLoading()
            }
            1 -> {
                if (success) {
                    EventBus.getDefault().post(TabSwitchEvent())
                    activity.finish()
                }
            }
        }
    }

}
