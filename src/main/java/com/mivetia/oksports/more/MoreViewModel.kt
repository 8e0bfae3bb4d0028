/*
 * Supplies the follow-us request to the paged base view model and fetches the user profile on its
 * own. getApiObservable2 and getApiClass2 give the base class the request to run and the entity
 * class to parse into, and loadFollowUs starts that load through loadData with false. loadUserInfo
 * runs a separate request, publishes the result to userInfoLiveData and caches it.
 */
package com.mivetia.oksports.more

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.cache.UserDataCache
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.FollowUSEntity
import com.mivetia.oksports.model.UserDailySignEntity
import com.mivetia.oksports.model.UserInfo
import app.net.request.RequestUtils
import io.reactivex.Observable

class MoreViewModel : BasePageSingleViewModel<FollowUSEntity>() {
    val dailySignLiveData: MutableLiveData<UserDailySignEntity?> = MutableLiveData()

    val userInfoLiveData:MutableLiveData<UserInfo?> = MutableLiveData()


    override fun getApiObservable2(): Observable<ApiBaseResponse<FollowUSEntity>> {
        return AppApplication.getServiceInterface().getFollowUs()
    }

    override fun getApiClass2(): Class<FollowUSEntity> {

        return FollowUSEntity::class.java
    }

    /**
     * 个人信息
     */
    fun loadUserInfo(){
        RequestUtils.request(AppApplication.getServiceInterface().getUserInfo(), UserInfo::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<UserInfo?>>() {
                public override fun onSuccess(element: ApiBaseResponse<UserInfo?>?, processed: Boolean) {
                    // A null entity is posted too, so observers must handle null; only a non-null
                    // profile reaches the cache on the next line.
                    userInfoLiveData.value = element?.entity
                    element?.entity?.let { UserDataCache.updateUserInfo(it) }
                }

                public override fun onApiError(ex: ApiException?) {
                    // Errors stay silent unless the exception's toast flag is exactly 1.
                    if (ex?.toast == 1) {
                        ToastUtils.showToast(ex?.message)
                    }
                }
            })
    }

    fun loadFollowUs(activity: Activity) {
        super.loadData(activity, false)
    }

}
