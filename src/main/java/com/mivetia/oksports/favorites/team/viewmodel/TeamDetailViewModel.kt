package com.mivetia.oksports.favorites.team.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.PushGetEntity
import com.mivetia.oksports.model.TeamDetailEntity
import r.b.g

class TeamDetailViewModel : BasePageSingleViewModel<TeamDetailEntity>() {

    /**
     * Set teamId before loading. The empty default is sent unchanged to getTeamDetail.
     */
    var teamId = ""

    var pushLiveData = MutableLiveData<PushGetEntity>()

    var messageLiveData = MutableLiveData<String>()

    override fun getApiClass(): Class<TeamDetailEntity> {
        return TeamDetailEntity::class.java
    }

    override fun getApiObservable(): g<ApiBaseResponse<TeamDetailEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getTeamDetail(teamId)
    }

}
