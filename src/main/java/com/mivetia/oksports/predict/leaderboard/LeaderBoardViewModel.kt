/*
 * Fetches the prediction leaderboard for a rank type and week and reports through three LiveData
 * streams: loading drives a blocking progress indicator, pageStatus drives the whole-page state
 * view, and leaderboard carries the parsed entity. The silent flag picks which indicator is raised
 * at the start, and both callbacks settle it again.
 */
package com.mivetia.oksports.predict.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.net.request.RequestUtils
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.PredictLeboardEntity

class LeaderBoardViewModel : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val pageStatus = MutableLiveData<PageStatusView.PageState>()
    val leaderboard = MutableLiveData<PredictLeboardEntity>()

    fun loadLeaderboard(rankType: Int, week: Int, silent: Boolean) {
        // Non-silent calls raise loading and leave pageStatus untouched; silent calls switch
        // pageStatus to LOADING instead.
        if (!silent) loading.value = true else pageStatus.value = PageStatusView.PageState.LOADING
        RequestUtils.request(AppApplication.getServiceInterface()
            .getPredictLeaderboard(rankType, week)
            , PredictLeboardEntity::class.java)
            .subscribe(object : ApiObserver<Any?>() {
                override fun onSuccess(
                    value: Any?,
                    processed: Boolean
                ) {
                    // A null response or entity is posted as null, which the activity's observer
                    // ignores.
                    val model = value as ApiBaseResponse<PredictLeboardEntity>?
                    pageStatus.value = PageStatusView.PageState.SUCCESS
                    if (!silent) loading.value = false
                    leaderboard.value = model?.entity
                }

                override fun onApiError(e: ApiException?) {
                    pageStatus.value = PageStatusView.PageState.FAILURE
                    if (!silent) loading.value = false
                    // A toast appears only when the server flags the error with toast == 1.
                    if (e != null && e.toast == 1) {
                        ToastUtils.showToast(e.message)
                    }
                }

            })
    }


}
