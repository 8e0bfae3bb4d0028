/*
 * Loads one odds list for a match, keyed by match id and odds type, through the single-page base
 * view model. loadOdds must run before any request is built. The fields are lateinit, so
 * getApiObservable2 throws UninitializedPropertyAccessException if it is called before they are
 * assigned.
 */
package com.mivetia.oksports.matches.matchdetail.viewmodel

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailObbsEntity
import io.reactivex.Observable

/**
 * 赛事公司赔率列表页面的viewModel
 */

class MatchesDetailOddsItemViewModel : BasePageSingleViewModel<MatchesDetailObbsEntity>() {
    lateinit var match_id: String
    lateinit var type: String

    override fun getApiClass2(): Class<MatchesDetailObbsEntity> {
        return MatchesDetailObbsEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<MatchesDetailObbsEntity>> {
        return AppApplication.MessagePusher.getServiceInterface()
            .getOdds(match_id, type)
    }

    fun loadOdds(activity: Activity?, showLoading: Boolean, match_id: String, type: String) {
        this.match_id = match_id
        this.type = type

        this.loadData(activity, showLoading)
    }


}
