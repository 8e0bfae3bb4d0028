/*
 * Reacts to the nickname view model's LiveData. Action 0 shows or hides the loading indicator to
 * match the value. Action 1, on true, writes the activity's nickname into the cached login entity,
 * saves the entity together with its Gson JSON, posts a TabSwitchEvent and then closes the screen.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import com.google.gson.Gson
import e.a.a.event.TabSwitchEvent
import app.cache.UserDataCache
import org.greenrobot.eventbus.EventBus

class EditNickNameObserver(private val action: Int,//0 加载状态 1 finish 接口调用成功
    private val activity: EditNickNameActivity
) : Observer<Boolean?> {
    override fun onChanged(success: Boolean?) {
        when (action) {
            0 -> {
                if (success!!) activity.showLoading() else activity.dismissLoading()
            }
            1 -> {
                if (success!!) {
                    val loginEntity = UserDataCache.getLoginEntity()
                    // The nickname is replaced only when a cached entity exists. The object is
                    // then serialized and passed back to UserDataCache along with its JSON string.
                    loginEntity?.nickname = activity.nickname
                    val loginEntityStr = Gson().toJson(loginEntity)
                    UserDataCache.setLoginEntity(loginEntity, loginEntityStr)
                    EventBus.getDefault().post(TabSwitchEvent())
                    activity.finish()
                }
            }
        }
    }

}
