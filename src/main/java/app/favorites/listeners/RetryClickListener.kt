package app.favorites.listeners

import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.favorites.FavoriteAddActivity

/**
 * Retry from the page status view reloads the list by calling loadData on the activity's view model
 * with true.
 */
class RetryClickListener(
    private val activity: FavoriteAddActivity
): PageStatusView.RetryCallback {
    override fun onRetry() {
        activity.viewModel.loadData(activity, true)
    }
}
