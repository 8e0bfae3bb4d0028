/*
 * Supplies the base page view model with the intelligence request for one match. There is no load
 * method here, so callers must assign matchId before the inherited load runs. getApiObservable2
 * always sends the literal "1" as its second argument.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailIntelligenceEntity
import io.reactivex.Observable

class MatchesDetailIntelligenceViewModel : BasePageSingleViewModel<MatchesDetailIntelligenceEntity>() {

    var matchId: String = ""

    override fun getApiClass2(): Class<MatchesDetailIntelligenceEntity> {
        return MatchesDetailIntelligenceEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailIntelligenceEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchIntelligence(matchId, "1")
    }

}
