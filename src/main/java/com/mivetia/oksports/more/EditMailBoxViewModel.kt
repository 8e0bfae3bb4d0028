package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.core.net.EmailRequestCallback
import com.mivetia.oksports.AppApplication
import app.net.request.RequestUtils

class EditMailBoxViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()

    //请求接口修改邮箱
    fun updateEmail(email: String) {
        // Loading is set before the request; EmailRequestCallback gets this view model to report
        // back.
        loading.value = true
        // "email" names the field to update. Only the second argument carries a value.
        c.P(AppApplication.getApiService().updateUserInfo("email", email, "", ""), String::class.java)
            .a(EmailRequestCallback(this))
    }

}
