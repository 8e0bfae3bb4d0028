/*
 * Supplies the league-detail request and its result type to BasePageSingleViewModel. The request
 * is built from leagueId, which callers must set first.
 */
package com.mivetia.oksports.favorites.league

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.LeagueDetailEntity
import io.reactivex.Observable

class LeagueDetailViewModel : BasePageSingleViewModel<LeagueDetailEntity>() {

    var leagueId = ""
    /**
     * leagueId is read each time this is called, so the request uses whatever id is set at that
     * moment, even the empty default.
     */
    override fun getApiObservable2(): Observable<ApiBaseResponse<LeagueDetailEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getLeagueDetail(leagueId)
    }

    override fun getApiClass2(): Class<LeagueDetailEntity> {
        return LeagueDetailEntity::class.java
    }
}
