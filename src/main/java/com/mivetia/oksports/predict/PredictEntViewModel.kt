package com.mivetia.oksports.predict

import app.predict.singleLineCheck
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.base.BasePageLoadMoreViewModel
import com.mivetia.oksports.model.PredictEntListEntity
import io.reactivex.Observable

/**
 * Paged entertainment predictions. The cursor is the last shown prediction (PredictEntListObserver
 * sets it); null sends an empty cursor, the first page. Options too wide for half a row are marked
 * single-line before the page is shown.
 */
class PredictEntViewModel : BasePageLoadMoreViewModel<PredictEntListEntity>() {

    var lastCloseTs: String? = null
    var lastPredictId: String? = null

    override fun getApiObservable(): Observable<ApiBaseResponse<PredictEntListEntity>> {
        return AppApplication.getServiceInterface().getPredictEntList(lastCloseTs.orEmpty(), lastPredictId.orEmpty())
    }

    override fun getApiClass(): Class<PredictEntListEntity> = PredictEntListEntity::class.java

    override fun hasMoreData(data: PredictEntListEntity?): Boolean = data?.has_next_page == 1

    override fun isEmptyData(data: PredictEntListEntity?): Boolean = data?.predict_list.isNullOrEmpty()

    override fun onRequestSuccess(showStatus: Boolean, isLoadMore: Boolean, response: ApiBaseResponse<PredictEntListEntity>) {
        singleLineCheck(response)
        super.onRequestSuccess(showStatus, isLoadMore, response)
    }
}
