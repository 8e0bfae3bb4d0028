/*
 * Routes a filter request's result into the view model. The response entity goes to textLiveData,
 * and an API error's message goes to titleLiveData.
 */
package app.matches.observers

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.matches.MatchesFilterViewModel

class MatchesFilterRequestCallback(
    val viewModel: MatchesFilterViewModel
) : ApiObserver<ApiBaseResponse<String>>() {
    override fun onSuccess(response: ApiBaseResponse<String>?, processed: Boolean) {
        // A null response stores null.
        viewModel.textLiveData.value = response?.entity
    }

    override fun onApiError(e: ApiException?) {
        // A null exception stores null.
        viewModel.titleLiveData.value = e?.message
    }
}
