/*
 * Loads the prediction detail for a match through the single-page base and, on a separate request,
 * odds for a given odds_data string. loadPredict stores the match id before the inherited
 * loadData, so getApiObservable2 sees it. loadPredictOdds does not touch the page status and
 * publishes only to predictOdds.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailPredictEntity
import com.mivetia.oksports.model.PredictOddsEntity
import app.net.request.RequestUtils
import io.reactivex.Observable

/**
 * 预测viewModel 赔率
 */
class MatchesDetailPredictViewModel : BasePageSingleViewModel<MatchesDetailPredictEntity>() {
    var matchId: String = ""

    //预测赔率
    val predictOdds: MutableLiveData<PredictOddsEntity> = MutableLiveData()

    override fun getApiClass2(): Class<MatchesDetailPredictEntity> {
        return MatchesDetailPredictEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailPredictEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchPredictDetail(matchId)
    }

    fun loadPredictOdds(activity: Activity, odds_data: String) {
        RequestUtils.request(AppApplication.MessagePusher.getServiceInterface().getPredictOdds(odds_data),
            PredictOddsEntity::class.java)
            .subscribe(object : ApiObserver<ApiBaseResponse<PredictOddsEntity>>(activity) {
                // setValue must run on the main thread, so this relies on the observer delivering
                // there; a null entity sets predictOdds to null.
                override fun onSuccess(response: ApiBaseResponse<PredictOddsEntity>, processed: Boolean) {
                    this@MatchesDetailPredictViewModel.predictOdds.setValue(response.entity)
                }

                // Errors are dropped: predictOdds keeps its last value and no failure reaches the
                // page.
                override fun onApiError(exception: ApiException?) {
                }
            })
    }

    fun loadPredict(activity: Activity, showLoading: Boolean, match_id: String) {
        this.matchId = match_id
        this.loadData(activity, showLoading)
    }


}
