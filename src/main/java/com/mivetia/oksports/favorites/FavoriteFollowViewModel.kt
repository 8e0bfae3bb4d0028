/*
 * Sends add-favorite and follow requests and reports their results through LiveData. Each call
 * sets loading to true and subscribes an ApiObserver. On error it clears loading and shows a toast
 * only when the exception's toast flag is 1. On success it clears loading and posts the server's
 * msg to addMessage or followMessage. Because the values are set with value, which LiveData only
 * allows on the main thread, these methods and their callbacks must run on it.
 */
package com.mivetia.oksports.favorites

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import app.net.request.RequestUtils

class FavoriteFollowViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    val addMessage = MutableLiveData<String>()
    val removeMessage = MutableLiveData<String>()
    val followMessage = MutableLiveData<String>()

    fun addFavorite(activity: Activity?, type: String?, style: String?, table_id: String?) {
        loading.value = true
            // Null arguments are sent as empty strings instead of failing.
            RequestUtils.request(AppApplication.getServiceInterface().addFavorite(type.orEmpty(), style.orEmpty(), table_id.orEmpty()), String::class.java).subscribe(object : ApiObserver<ApiBaseResponse<String>>(activity) {
                override fun onApiError(e: ApiException?) {
                    loading.value = false
                    if (e != null && e.toast == 1)
                        ToastUtils.showToast(e.message)
                }

                override fun onSuccess(t: ApiBaseResponse<String>?, processed: Boolean) {
                    loading.value = false
                    // msg may be null, and observers then receive null.
                    addMessage.value = t?.msg
                }
            })
    }

    fun follow(activity: Activity?, type: Int, follow_id: String, follow_style: Int) {
        loading.value = true
        RequestUtils.request(AppApplication.getServiceInterface().follow(type, follow_id, follow_style), String::class.java).subscribe(object : ApiObserver<ApiBaseResponse<String>>(activity) {
            override fun onApiError(e: ApiException?) {
                loading.value = false
                if (e != null && e.toast == 1)
                    ToastUtils.showToast(e.message)
            }

            override fun onSuccess(t: ApiBaseResponse<String>?, processed: Boolean) {
                loading.value = false
                followMessage.value = t?.msg
            }
        })
    }
}
