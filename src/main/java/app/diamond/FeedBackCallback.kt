/*
 * Handles a feedback submission response. submitting is cleared either way, and success sets
 * submitResult to true. An error only shows its message as a toast and leaves submitResult
 * unchanged.
 */
package app.diamond

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils.showToast
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.more.FeedBackViewModel

class FeedBackCallback(val viewModel: FeedBackViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onApiError(e: ApiException?) {
        viewModel.submitting.value = false
        showToast(e?.message)
    }

    override fun onSuccess(t: ApiBaseResponse<*>?, processed: Boolean) {
        viewModel.submitting.value = false
        viewModel.submitResult.value = true
    }
}
