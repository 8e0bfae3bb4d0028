package com.mivetia.oksports.predict

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PredictMatchListEntity
import io.reactivex.Observable

/**
 * Paged predict match list. The cursor is the last shown match: dateFilter holds its close_ts and
 * statusFilter its predict_id (PredictListObserver); null sends an empty cursor, the first page.
 */
class PredictMatchesViewModel : BasePageLoadMoreViewModel<PredictMatchListEntity>() {

    var statusFilter: String? = null
    var dateFilter: String? = null

    override fun getApiClass(): Class<PredictMatchListEntity> {
        return PredictMatchListEntity::class.java
    }

    override fun getApiObservable(): Observable<ApiBaseResponse<PredictMatchListEntity>> {
        return AppApplication.getServiceInterface().getPredictMatchList(dateFilter.orEmpty(), statusFilter.orEmpty())
    }

    /**
     * A null entity, a null predict_list or an empty predict_list all count as empty.
     */
    override fun isEmptyData(t: PredictMatchListEntity?): Boolean {
        t as PredictMatchListEntity?

        val size = if (t == null) {
            0
        } else {
            if (t.predict_list == null) {
                0
            } else {
                t.predict_list.size
            }
        }

        return size == 0
    }

    /**
     * There is a next page only when has_next_page is 1; a null entity ends paging.
     */
    override fun hasMoreData(t: PredictMatchListEntity?): Boolean {
        t as PredictMatchListEntity?
        return t != null && t.has_next_page == 1
    }
}
