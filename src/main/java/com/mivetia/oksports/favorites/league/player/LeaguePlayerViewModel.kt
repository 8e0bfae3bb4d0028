/*
 * Single-response view model for the statistics menu. Its request uses only type, so the fragment
 * must assign type before calling loadData; the base class calls getApiObservable2 and
 * getApiClass2.
 */
package com.mivetia.oksports.favorites.league.player

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.LeaguePlayerMenuEntity
import io.reactivex.Observable

class LeaguePlayerViewModel : BasePageSingleViewModel<LeaguePlayerMenuEntity>() {

    var type: String = "";


    override fun getApiObservable2(): Observable<ApiBaseResponse<LeaguePlayerMenuEntity>> {
        return AppApplication.MessagePusher.getServiceInterface().getSeasonStatsMenu(type)
    }

    override fun getApiClass2(): Class<LeaguePlayerMenuEntity> {
        return LeaguePlayerMenuEntity::class.java
    }
}
