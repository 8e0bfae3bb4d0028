/*
 * Holds the nickname screen's loading and success flags and sends the update request. Loading is
 * set to true before subscribing, and EditNameCallback receives this view model. The nickname goes
 * in the third argument, with empty strings in the second and fourth.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.diamond.EditNameCallback
import com.mivetia.oksports.AppApplication
import app.net.request.RequestUtils

class EditNameViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()

    //请求接口修改昵称
    fun updateNickName(nickname: String) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().updateUserInfo("nickname", "", nickname, ""), String::class.java)
            .subscribe(EditNameCallback(this))
    }
}
