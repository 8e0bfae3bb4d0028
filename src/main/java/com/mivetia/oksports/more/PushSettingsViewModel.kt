/*
 * Gives BasePageSingleViewModel the push settings request and PushSettingsEntity as the class for
 * its data. loadData adds nothing and only forwards to the base implementation.
 */
package com.mivetia.oksports.more

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.PushSettingsEntity
import io.reactivex.Observable

class PushSettingsViewModel : BasePageSingleViewModel<PushSettingsEntity>(){

    override fun getApiClass2(): Class<PushSettingsEntity> = PushSettingsEntity::class.java

    override fun getApiObservable2(): Observable<ApiBaseResponse<PushSettingsEntity>> {
        return AppApplication.getServiceInterface().getPushSettings()
    }

    override fun loadData(activity: Activity?, isRefresh: Boolean) {
        super.loadData(activity, isRefresh)
    }

}
