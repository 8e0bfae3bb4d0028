/*
 * Supplies paged predict records to BasePageLoadMoreViewModel. It builds each request from the
 * stored dates and the base page index, and tells the base when a page is empty and whether more
 * pages remain.
 */
package com.mivetia.oksports.predict.record

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PredictUserEntEntity
import io.reactivex.Observable

class PredictRecordEntViewModel : BasePageLoadMoreViewModel<PredictUserEntEntity>() {
    var startDate: String? = null
    var endDate: String? = null

    override fun getApiClass(): Class<PredictUserEntEntity> {
        return PredictUserEntEntity::class.java
    }

    override fun getApiObservable(): Observable<ApiBaseResponse<PredictUserEntEntity>> {
        // Null dates are sent as empty strings.
        return AppApplication.MessagePusher.getServiceInterface().getPredictRecordEnt(startDate.orEmpty(), pageIndex, endDate.orEmpty())
    }

    override fun isEmptyData(data: PredictUserEntEntity?): Boolean {
        // A null entity or a null data list counts as size 0, so as empty.
        return (data as? PredictUserEntEntity).let { if (it != null && it.data != null) it.data!!.size else 0 } == 0
    }

    override fun hasMoreData(data: PredictUserEntEntity?): Boolean {
        // With total 25 and per_page 10, page 2 gives 25 > 20, more data; page 3 gives 25 > 30,
        // none. A null page means no more.
        return (data as? PredictUserEntEntity).let { null != it && it.total > it.current_page * it.per_page }
    }
}
