/*
 * Supplies a team's honors to the single-page view model base. getApiObservable2 requests them
 * with teamId, and getApiClass2 gives TeamHonorEntity as the payload class. teamId is read when
 * the observable is built, so set it first.
 */
package com.mivetia.oksports.favorites.team.viewmodel

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.TeamHonorEntity
import io.reactivex.Observable

class InformationViewModel : BasePageSingleViewModel<TeamHonorEntity>() {

    var teamId = ""

    override fun getApiClass2(): Class<TeamHonorEntity> {
        return TeamHonorEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<TeamHonorEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getTeamHonors(teamId)
    }

}
