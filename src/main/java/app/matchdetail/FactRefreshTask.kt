/*
 * Timer task that reloads a match's fact data through the fragment's view model. While the host
 * activity's matchStatus is 1 or 2, or the host is not a MatchDetailActivity, every run calls
 * loadFact. For any other status it loads only once.
 */
package app.matchdetail

import com.mivetia.oksports.matches.matchdetail.MatchDetailActivity
import com.mivetia.oksports.matches.matchdetail.MatchesDetailFactFragment
import java.util.TimerTask

class FactRefreshTask(private val fragment: MatchesDetailFactFragment) : TimerTask() {
                override fun run() {

                    val isLiving = if (fragment.mActivity is MatchDetailActivity) {
                        val matchStatus = (fragment.mActivity as MatchDetailActivity).matchStatus
                        (matchStatus == 1) || (matchStatus == 2)
                    } else {
                        true
                    }
                    if (isLiving) {
                        fragment.viewModel.loadFact(fragment.mActivity, false, fragment.matchId)
                    } else {
                        // The loaded flag limits a finished or not-yet-live match to one request.
                        // For example, with status 3 the first run loads and sets loaded, and
                        // later runs do nothing.
                        if (!fragment.loaded) {
                            fragment.viewModel.loadFact(fragment.mActivity, false, fragment.matchId)
                            fragment.loaded = true
                        }
                    }
                }

}
