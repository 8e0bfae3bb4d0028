/*
 * Loads the user's prediction statistics as a single request through BasePageSingleViewModel,
 * which receives the observable and entity class from the two overrides.
 */
package com.mivetia.oksports.predict.record

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.PredictUserStatsEntity
import io.reactivex.Observable

class PredictRecordViewModel : BasePageSingleViewModel<PredictUserStatsEntity>() {
    override fun getApiObservable2(): Observable<ApiBaseResponse<PredictUserStatsEntity>> {
        return AppApplication.getServiceInterface().getPredictUserStats()
    }

    override fun getApiClass2(): Class<PredictUserStatsEntity> {
        return PredictUserStatsEntity::class.java
    }

    /**
     * Only delegates to the base implementation and adds no behavior of its own.
     */
    override fun loadData(activity: Activity?, showLoadingView: Boolean) {
        super.loadData(activity, showLoadingView)
    }

}
