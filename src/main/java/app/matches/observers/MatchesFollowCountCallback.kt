/*
 * Copies the followed-match count from a successful response into the list view model's
 * unreadCount.
 */
package app.matches.observers

import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.matches.MatchesListViewModel
import com.mivetia.oksports.model.FootballMatchesFollowCNTEntity

class MatchesFollowCountCallback(
    val viewModel: MatchesListViewModel
) : ApiObserver<ApiBaseResponse<FootballMatchesFollowCNTEntity>>() {
    override fun onSuccess(
        response: ApiBaseResponse<FootballMatchesFollowCNTEntity>,
        processed: Boolean
    ) {
        // Writes through value, so this callback must run on the main thread.
        viewModel.unreadCount.value = response.entity.follow_cnt
    }

    /**
     * API errors are ignored and leave the previous count in place.
     */
    override fun onApiError(e: ApiException?) {}
}
