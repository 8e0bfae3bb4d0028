/*
 * Timer job that reloads prediction odds for a fragment, plus the order odds when its order dialog
 * is open. When the host is a MatchDetailActivity with matchStatus 1, it reloads on every tick.
 * Otherwise it reloads only on a tick where the fragment's initialized flag is false, and then
 * sets that flag so later ticks do nothing.
 */
package app.matchdetail

import com.mivetia.oksports.matches.matchdetail.MatchDetailActivity
import com.mivetia.oksports.matches.matchdetail.MatchesDetailPredictFragment
import java.util.TimerTask

class PredictRefreshTask(val fragment: MatchesDetailPredictFragment) :
    TimerTask() {

    override fun run() {
        // This branch runs on every tick while the status is 1, and it returns early so the
        // one-shot block below is skipped. Each load is skipped when its param is null, and the
        // order odds load only while the dialog exists and is showing.
        if (fragment.mActivity is MatchDetailActivity && (fragment.mActivity as MatchDetailActivity).matchStatus == 1) {
            if (fragment.matchParam != null) {
                fragment.viewModel.loadPredictOdds(fragment.mActivity, fragment.matchParam!!)
            }
            if (fragment.hasOrderDialog() && fragment.predictOrderDialog.isShowing()) {
                if (fragment.orderParam != null) {
                    fragment.predictOrderViewModel.loadOdds(fragment.mActivity, fragment.orderParam!!)
                }
            }
            return
        }
        // Outside status 1, the fragment's initialized flag gates the reload, so a tick only loads
        // when something has set the flag to false.
        if (!fragment.initialized) {
            if (fragment.matchParam != null) {
                fragment.viewModel.loadPredictOdds(fragment.mActivity, fragment.matchParam!!)
            }
            if (fragment.hasOrderDialog() && fragment.predictOrderDialog.isShowing()) {
                if (fragment.orderParam != null) {
                    fragment.predictOrderViewModel.loadOdds(fragment.mActivity, fragment.orderParam!!)
                }
            }
            // The flag is set even when matchParam was null and nothing loaded.
            fragment.initialized = true
        }
    }
}
