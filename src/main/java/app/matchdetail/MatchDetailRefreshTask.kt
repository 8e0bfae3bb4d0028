/*
 * Timer task that polls the match detail loop endpoint for the activity's matchId. It hands each
 * response to MatchDetailCallback together with the activity's view model. Each run reads
 * matchStatus fresh, so polling starts or stops as that status changes.
 */
package app.matchdetail

import matches.detail.predict.callback.MatchDetailCallback
import app.net.request.RequestUtils
import com.mivetia.oksports.matches.matchdetail.MatchDetailActivity
import com.mivetia.oksports.model.FootballMatchesDetailLoopEntity
import com.mivetia.oksports.AppApplication
import java.util.TimerTask

class MatchDetailRefreshTask(activity: MatchDetailActivity): TimerTask() {
    private val activity: MatchDetailActivity = activity

    override fun run() {
                // Only polls while the match status is 1 or 2
                if (activity.matchStatus == 1
                    || activity.matchStatus == 2
                ) {
                    // viewModel is asserted non-null, so the timer must not fire a live-status run
                    // before the activity has set it.
                    val viewModel = activity.viewModel!!
                    RequestUtils.request(
                        AppApplication.getServiceInterface().getMatchDetailLoop(activity.matchId),
                        FootballMatchesDetailLoopEntity::class.java
                    ).subscribe(MatchDetailCallback(viewModel, activity.mActivity, activity.mActivity))
                }
            }
}
