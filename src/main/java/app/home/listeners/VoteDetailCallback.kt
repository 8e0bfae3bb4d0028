/*
 * Publishes a response's vote detail entity to voteDetail, or null if the response is null. Errors
 * are ignored, and no loading flag changes.
 */
package app.home.listeners

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.home.NewsDetailViewModel
import com.mivetia.oksports.model.VoteDetailEntity
import app.net.rx.ApiException
import app.net.rx.ApiObserver

class VoteDetailCallback(val viewModel: NewsDetailViewModel) : ApiObserver<Any?>() {
    override fun onSuccess(response: Any?, processed: Boolean) {
        // setValue must run on the main thread, as LiveData requires.
        response as ApiBaseResponse<*>?
        viewModel.voteDetail.setValue(if (response != null) response.entity as VoteDetailEntity? else null)
    }

    override fun onApiError(e: ApiException?) {}
}
