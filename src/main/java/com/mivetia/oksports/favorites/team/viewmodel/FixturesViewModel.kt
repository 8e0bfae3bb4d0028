/*
 * Supplies a team's matches to the single-page view model base. getApiObservable2 requests them
 * with teamId, and getApiClass2 gives TeamMatchEntity as the payload class. teamId is read when
 * the observable is built, so set it first.
 */
package com.mivetia.oksports.favorites.team.viewmodel

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.TeamMatchEntity
import io.reactivex.Observable

class FixturesViewModel : BasePageSingleViewModel<TeamMatchEntity>() {

    var teamId = ""

    override fun getApiClass2(): Class<TeamMatchEntity> {
        return TeamMatchEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<TeamMatchEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getTeamMatches(teamId)
    }

}
