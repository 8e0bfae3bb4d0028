// The views LeaderboardActivity reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.activity_leader_board

import com.mivetia.oksports.predict.leaderboard.LeaderboardActivity

val LeaderboardActivity.main_content get() = mViewBinding.mainContent
val LeaderboardActivity.view_page_status get() = mViewBinding.viewPageStatus
