/*
 * Loads and edits the user's profile. loadUserInfo fetches the user info, and its refresh flag
 * picks between the page-wide loading state and the lighter loading flag. uploadAvatar sends a new
 * avatar URL to the server. On success it writes the URL into the cached login entity and posts a
 * TabSwitchEvent on the default EventBus.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.UserDataCache
import e.a.a.event.TabSwitchEvent
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.google.gson.Gson
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.PreAvatarEntity
import com.mivetia.oksports.model.UserInfo
import app.net.request.RequestUtils

class PersonInfoViewModel : ViewModel() {

    var loading = MutableLiveData<Boolean>()
    var pageStatus = MutableLiveData<PageStatusView.PageState>()
    var userInfo = MutableLiveData<UserInfo>()
    var avatars = MutableLiveData<List<PreAvatarEntity>>()
    var avatarUploaded = MutableLiveData<Boolean>()
    fun loadUserInfo(refresh: Boolean) {
        // A first load shows the page-wide LOADING state; a refresh shows only the loading flag,
        // which both callbacks clear again.
        if (!refresh) {
            pageStatus.value = PageStatusView.PageState.LOADING
        }else{
            loading.value = true
        }
        RequestUtils.request(AppApplication.getServiceInterface().getUserInfo(), UserInfo::class.java)
                .subscribe(object : ApiObserver<ApiBaseResponse<UserInfo>>() {
                    override fun onSuccess(res: ApiBaseResponse<UserInfo>?, processed: Boolean) {
                        pageStatus.value = PageStatusView.PageState.SUCCESS
                        if (refresh){
                            loading.value = false
                        }
                        userInfo.value = res?.entity
                    }

                    override fun onApiError(e: ApiException?) {
                        // An error also sets SUCCESS, so the page leaves its loading state and
                        // shows whatever userInfo already holds.
                        pageStatus.value = PageStatusView.PageState.SUCCESS
                        if (refresh){
                            loading.value = false
                        }
                        // A toast is shown only when the error carries toast == 1.
                        if (e != null && e.toast == 1) {
                            ToastUtils.showToast(e.message)
                        }
                    }
                })
    }

    fun uploadAvatar(avatarUrl: String) {
        loading.value = true
        // Only the avatar URL is sent; the two other text arguments are empty.
        RequestUtils.request(AppApplication.getServiceInterface().updateUserInfo("avatar", "", "", avatarUrl), String::class.java)
                .subscribe(object : ApiObserver<ApiBaseResponse<String>>() {
                    override fun onSuccess(res: ApiBaseResponse<String>?, processed: Boolean) {
                        loading.value = false
                        avatarUploaded.value = true
                        // The cached login entity gets the new avatar and is turned into JSON with
                        // Gson. Both the object and the JSON are stored back before the event is
                        // posted.
                        val loginEntity = UserDataCache.getLoginEntity()
                        loginEntity?.apply {
                            avatar = avatarUrl
                        }
                        val gson = Gson()
                        val json = gson.toJson(loginEntity)
                        UserDataCache.setLoginEntity(loginEntity, json)
                        org.greenrobot.eventbus.EventBus.getDefault().post(TabSwitchEvent())
                    }

                    override fun onApiError(e: ApiException?) {
                        loading.value = false
                        // avatarUploaded is set to false on failure, so observers see an outcome
                        // either way.
                        avatarUploaded.value = false
                        if (e != null && e.toast==1) {
                            ToastUtils.showToast(e.message)
                        }
                    }
                })
    }
}
