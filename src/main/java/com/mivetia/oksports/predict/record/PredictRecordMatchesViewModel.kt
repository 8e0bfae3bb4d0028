/*
 * Builds the paged request for the prediction-record list from two status filters and the base
 * class's pageIndex. It also tells the base class when a page is empty and when more pages remain.
 */
package com.mivetia.oksports.predict.record

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PredictUserMatchEntity
import io.reactivex.Observable

class PredictRecordMatchesViewModel : BasePageLoadMoreViewModel<PredictUserMatchEntity>() {
    var orderStatus: String? = null
    var settleStatus: String? = null
    override fun getApiObservable(): Observable<ApiBaseResponse<PredictUserMatchEntity>> {
        // Null filters are sent as empty strings.
        return AppApplication.getServiceInterface().getPredictUserMatches(orderStatus.orEmpty(), pageIndex, settleStatus.orEmpty())
    }

    override fun getApiClass(): Class<PredictUserMatchEntity> {
        return PredictUserMatchEntity::class.java
    }

    override fun isEmptyData(data: PredictUserMatchEntity?): Boolean {
        // Both a null entity and a null list count as empty.
        val matches = data?.data
        val count = matches?.size ?: 0
        return count == 0
    }

    override fun hasMoreData(data: PredictUserMatchEntity?): Boolean {
        // With total 25 and per_page 10, page 2 gives 25 > 20, so there are more; page 3 gives 25
        // > 30, so there are none.
        return data != null && data.total > data.current_page * data.per_page
    }
}
