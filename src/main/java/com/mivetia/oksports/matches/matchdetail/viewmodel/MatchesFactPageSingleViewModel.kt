/*
 * Loads the event facts for one match through the single-page base view model. loadFact stores the
 * match id and then starts the inherited loadData, because getApiObservable2 reads matchId when it
 * builds the request. showLoading is passed through unchanged.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailFactEntity
import io.reactivex.Observable

class MatchesFactPageSingleViewModel() : BasePageSingleViewModel<MatchesDetailFactEntity>() {
    var matchId: String = ""

    override fun getApiClass2(): Class<MatchesDetailFactEntity> {
        return MatchesDetailFactEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailFactEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchFacts(matchId)
    }

    fun loadFact(activity: Activity, showLoading: Boolean, match_id: String) {
        this.matchId = match_id
        this.loadData(activity, showLoading)
    }

}
