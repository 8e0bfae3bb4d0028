/*
 * Loads the recommended plans for a match through the single-page base, and separately buys one
 * plan. loadPlan stores the match id before the inherited loadData, because getApiObservable2
 * reads it. buyPlan is independent: it raises loadingState and hands the purchase response to
 * PlanBuyResponseCallback, together with this view model and the activity.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import app.net.request.RequestUtils
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.FootMatchesDetailPlanEntity
import com.mivetia.oksports.model.PlanBuyEntity
import io.reactivex.Observable
import matches.detail.predict.callback.PlanBuyResponseCallback

/**
 * OK 推荐
 */
class MatchesDetailOKPredictViewModel : BasePageSingleViewModel<FootMatchesDetailPlanEntity>() {
    var matchId: String = ""

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 方案购买
     */
    private val _planBuy: MutableLiveData<PlanBuyEntity> = MutableLiveData()

    /**
     * Returns the same object as _planBuy; its type is still MutableLiveData, so outside code can
     * also set it.
     */
    val planBuy: MutableLiveData<PlanBuyEntity>
        get() = _planBuy


    override fun getApiClass2(): Class<FootMatchesDetailPlanEntity> {
        return FootMatchesDetailPlanEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<FootMatchesDetailPlanEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getMatchPlan(matchId)
    }

    fun loadPlan(activity: Activity, showLoading: Boolean, match_id: String) {
        this.matchId = match_id
        this.loadData(activity, showLoading)
    }

    fun buyPlan(activity: Activity, planId: String) {
        loadingState.value = true
        // This uses AppApplication.getServiceInterface directly, not through MessagePusher as
        // getApiObservable2 does.
        RequestUtils.request(AppApplication.getServiceInterface().getPlanBuy(planId), PlanBuyEntity::class.java)
            .subscribe(PlanBuyResponseCallback(this, activity, activity))
    }


}
