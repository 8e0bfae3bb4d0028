/*
 * Loads a team's detail through the base's getApiObservable2 and getApiClass2 pair, keyed by the
 * teamId field. It also fetches the team's push settings on demand. loadSubscription raises
 * loadingLiveData and subscribes a TeamDetailSuccessCallback that gets this view model and the
 * activity.
 */
package com.mivetia.oksports.favorites.team.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.request.RequestUtils
import app.team.callbacks.TeamDetailSuccessCallback
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.PushGetEntity
import com.mivetia.oksports.model.TeamDetailEntity
import io.reactivex.Observable

class TeamDetailViewModel : BasePageSingleViewModel<TeamDetailEntity>() {

    var teamId = ""

    var pushLiveData = MutableLiveData<PushGetEntity>()

    /** The server message of a saved push setting (TeamDetailSimpleCallback). */
    val pushResult = MutableLiveData<String>()

    /** The push settings of this team (type 1), shown in the push dialog through pushLiveData. */
    fun loadSubscription(activity: Activity, teamId: String) {
        loadingLiveData.value = true
        // The push request uses the teamId argument, not the teamId field.
        RequestUtils.request(AppApplication.getServiceInterface().getPushSetting(1, teamId), PushGetEntity::class.java)
            .subscribe(TeamDetailSuccessCallback(this, true, activity, activity))
    }

    override fun getApiClass2(): Class<TeamDetailEntity> {
        return TeamDetailEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<TeamDetailEntity>> {
        // teamId is read at call time, so it must be set before the base starts a load.
        return AppApplication.MessagePusher.getServiceInterface().getTeamDetail(teamId)
    }

}
