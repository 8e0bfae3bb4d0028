/*
 * Handles the leaderboard screen's clicks by an action code fixed at construction; target is cast
 * to LeaderboardActivity in every branch, so any other target type throws ClassCastException. The
 * week toggle and the two rank-type buttons update the activity's week or rankType field and then
 * reload in non-silent mode with the new value. An action code outside 0 to 3 throws on click.
 */
package com.mivetia.oksports.predict.leaderboard

import android.graphics.Color
import android.view.View

import com.mivetia.oksports.R

// Actions: 0 = back, 1 = toggle week, 2 = rank by profit, 3 = rank by ROI
internal class OnActionClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0-> (target as LeaderboardActivity).finish()
            1-> with(target as LeaderboardActivity){
                // Example: week starts at 0, equal to lastWeek, so the first tap sets it to
                // currentWeek (1) and the label becomes last_week; the next tap returns it to 0
                // with the current_week label. The label names the week not being shown.
                if(week == lastWeek){
                    week = currentWeek
                    with(mViewBinding){
                        with(tvLastWeek){
                            text = getString(R.string.last_week)
                        }
                    }
                }else {
                    week = lastWeek
                    with(mViewBinding){
                        with(tvLastWeek){
                           text = getString(R.string.current_week)
                        }
                    }
                }
                viewModel.loadLeaderboard(rankType, week, false)
            }
            2-> with(target as LeaderboardActivity){
                // rankType is set before the reload so the request uses the new value; the button
                // colors and the header text change at once, before the response arrives.
                rankType = 1
                viewModel.loadLeaderboard(rankType, week, false)
                with(mViewBinding){
                    btnProfit.setTextColor(Color.parseColor("#00C763"))
                    btnRoi.setTextColor(Color.parseColor("#B3B3B3"))
                    with(rankTvProfitRoi){
                        text = getString(R.string.str_profit)
                    }
                }
            }
            3-> with(target as LeaderboardActivity){
                rankType = 2
                viewModel.loadLeaderboard(rankType, week, false)
                with(mViewBinding){
                    btnProfit.setTextColor(Color.parseColor("#B3B3B3"))
                    btnRoi.setTextColor(Color.parseColor("#00C763"))
                    with(rankTvProfitRoi){
                        text = getString(R.string.str_roi_2)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
