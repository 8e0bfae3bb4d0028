/*
 * Holds the email screen's loading and success flags and sends the update request. Loading is set
 * to true before subscribing, and EditMailBoxRequestCallback receives this view model to handle
 * the result. The address goes in the second argument, with empty strings in the last two.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.diamond.EditMailBoxRequestCallback
import com.mivetia.oksports.AppApplication
import app.net.request.RequestUtils

class EditMailBoxViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()

    //请求接口修改邮箱
    fun updateEmail(email: String) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().updateUserInfo("email", email, "", ""), String::class.java)
            .subscribe(EditMailBoxRequestCallback(this))
    }

}
