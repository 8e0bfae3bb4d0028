/*
 * Supplies the base page view model with the lineup request and entity class for one match.
 * Callers must set matchId before the inherited load, because getApiObservable2 reads it at call
 * time and it starts as an empty string.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailLineupEntity
import io.reactivex.Observable

class MatchesDetailLineupViewModel() : BasePageSingleViewModel<MatchesDetailLineupEntity>() {
    var matchId: String = ""

    override fun getApiClass2(): Class<MatchesDetailLineupEntity> {
        return MatchesDetailLineupEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailLineupEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchLineup(matchId)
    }

}
