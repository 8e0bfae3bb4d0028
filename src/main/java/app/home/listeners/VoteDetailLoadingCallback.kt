/*
 * Performs the same voteDetail update as VoteDetailCallback. It also clears the loading flag on
 * both outcomes and shows error messages as toasts when the toast flag is 1.
 */
package app.home.listeners

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.NewsDetailViewModel
import com.mivetia.oksports.model.VoteDetailEntity
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class VoteDetailLoadingCallback(val viewModel: NewsDetailViewModel) : ApiObserver<Any?>() {
    override fun onSuccess(response: Any?, processed: Boolean) {
        response as ApiBaseResponse<*>?
        viewModel.loading.value = false
        // A null response stores null. An entity of another type makes the cast throw.
        viewModel.voteDetail.value = if (response != null) response.entity as VoteDetailEntity? else null
    }

    override fun onApiError(e: ApiException?) {
        viewModel.loading.value = false
        if (e != null && e.toast == 1) {
            ToastUtils.showToast(e.message)
        }
    }
}
