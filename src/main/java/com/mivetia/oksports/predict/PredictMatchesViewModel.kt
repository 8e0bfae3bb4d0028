package com.mivetia.oksports.predict

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PredictMatchListEntity
import r.b.g

/**
 * Paged predict match list. statusFilter and dateFilter go to the request as they are, null
 * included.
 */
class PredictMatchesViewModel : BasePageLoadMoreViewModel() {

    var statusFilter: String? = null
    var dateFilter: String? = null

    override fun getApiClass(): Class<PredictMatchListEntity> {
        return PredictMatchListEntity::class.java
    }

    override fun getApiObservable(): g<ApiBaseResponse<PredictMatchListEntity>> {
        return AppApplication.getServiceInterface().getPredictMatchList(statusFilter, dateFilter)
    }

    /**
     * A null entity, a null predict_list or an empty predict_list all count as empty.
     */
    override fun isEmpty(t: Any?): Boolean {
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
    override fun hasNextPage(t: Any?): Boolean {
        t as PredictMatchListEntity?
        return t != null && t.has_next_page == 1
    }
}
