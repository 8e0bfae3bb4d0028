package com.mivetia.oksports.favorites.team.viewmodel

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.TeamMatchEntity
import r.b.g

class FixturesViewModel : BasePageSingleViewModel<TeamMatchEntity>() {

    /**
     * Set teamId before loading. The empty default is sent unchanged.
     */
    var teamId = ""

    override fun getApiClass(): Class<TeamMatchEntity> {
        return TeamMatchEntity::class.java
    }

    override fun getApiObservable(): g<ApiBaseResponse<TeamMatchEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getTeamMatches(teamId)
    }

}
