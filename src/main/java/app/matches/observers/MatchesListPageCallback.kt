/*
 * Reports a matches-list request's result. It sets pageStatus to FAILURE or SUCCESS when
 * showPageStatus is true, and refreshFinished otherwise. On success it also posts the returned
 * entity to matchesList.
 */
package app.matches.observers

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.matches.MatchesListViewModel
import com.mivetia.oksports.model.MatchesListEntity

class MatchesListPageCallback(
    val viewModel: MatchesListViewModel,
    val showPageStatus: Boolean,
    viewModelStoreOwner: Activity,
    lifeCycleOwner: Activity
) : ApiObserver<ApiBaseResponse<MatchesListEntity>>(lifeCycleOwner) {
    override fun onApiError(e: ApiException?) {
        // When showPageStatus is false, refreshFinished is set to false on both failure and
        // success.
        if (showPageStatus)
            viewModel.pageStatus.value = PageStatusView.PageState.FAILURE
        else viewModel.refreshFinished.value = false
    }

    /**
     * Status is written immediately, while the list goes through postValue, so the list reaches
     * observers after the status change.
     */
    override fun onSuccess(response: ApiBaseResponse<MatchesListEntity>, processed: Boolean) {
        if (showPageStatus)
            viewModel.pageStatus.value = PageStatusView.PageState.SUCCESS
        else viewModel.refreshFinished.value = false
        (viewModel.matchesList as MutableLiveData<MatchesListEntity>).postValue(response.entity)
    }
}
