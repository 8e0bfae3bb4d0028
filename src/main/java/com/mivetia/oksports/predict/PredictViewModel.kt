/*
 * Supplies the predict index to PredictFragment. BasePageSingleViewModel issues getApiObservable2
 * and parses the response with getApiClass2, and refresh forwards to loadData with true.
 * PredictFragment observes dataLiveData for the tab counts, tips and board_status.
 */
package com.mivetia.oksports.predict

import android.app.Activity
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageSingleViewModel
import com.mivetia.oksports.model.PredictIndexEntity
import io.reactivex.Observable

class PredictViewModel : BasePageSingleViewModel<PredictIndexEntity>() {
    override fun getApiClass2(): Class<PredictIndexEntity> {
        return PredictIndexEntity::class.java
    }

    override fun getApiObservable2(): Observable<ApiBaseResponse<PredictIndexEntity>> {
        return AppApplication.getServiceInterface().getPredictIndex()
    }

    fun refresh(activity: Activity?) {
        super.loadData(activity, true)
    }
}
