/*
 * Supplies the base page view model with the prediction detail request for one match, using the
 * same service call and entity as the predict odds view model. It has no load method of its own,
 * so callers must assign matchId before the inherited load runs.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailPredictEntity
import io.reactivex.Observable

class MatchesDetailPredictAnalysisViewModel :
    BasePageSingleViewModel<MatchesDetailPredictEntity>() {

    val test: MutableLiveData<Any> = MutableLiveData<Any>()

    var matchId: String = ""

    override fun getApiClass2(): Class<MatchesDetailPredictEntity> {
        return MatchesDetailPredictEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailPredictEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchPredictDetail(matchId)
    }
}
