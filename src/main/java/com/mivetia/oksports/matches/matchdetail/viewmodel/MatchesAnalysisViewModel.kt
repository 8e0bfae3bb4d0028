/*
 * Loads analysis data for one match through the single-page base view model, which gets its entity
 * class and request from the two overrides. loadAnalysis stores the tournament, match and analysis
 * type, then starts the inherited loadData. getApiObservable2 reads those fields when it is
 * called, so they must be set first.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesAnalysisEntity
import io.reactivex.Observable

/**
 * 赛事详情-盘路
 */
class MatchesAnalysisViewModel() : BasePageSingleViewModel<MatchesAnalysisEntity>() {

    /**
     * This is nullable and passed to getMatchAnalysis as it is, so a null tournament id reaches
     * the service call unchanged.
     */
    var tournamentId: Int? = null
    var matchId: String = ""
    var analysisType: String = ""

    override fun getApiClass2(): Class<MatchesAnalysisEntity> {
        return MatchesAnalysisEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesAnalysisEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchAnalysis(tournamentId, matchId, analysisType)
    }

    fun loadAnalysis(
        activity: Activity,
        showLoading: Boolean,
        tournamentId: Int?,
        match_id: String,
        type: String,
    ) {
        this.tournamentId = tournamentId
        this.matchId = match_id
        this.analysisType = type
        this.loadData(activity, showLoading)
    }


}
