// The views MatchesShareView reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.view_matches_share.view

import com.mivetia.oksports.view.MatchesShareView

/**
 * Each property is a getter with no backing field, so every read goes to mViewBinding again and
 * returns the view from whatever binding the share view holds at that time.
 */
val MatchesShareView.tv_name get() = mViewBinding.tvName
val MatchesShareView.tv_time get() = mViewBinding.tvTime
val MatchesShareView.tv_status get() = mViewBinding.tvStatus
val MatchesShareView.cftv_score get() = mViewBinding.cftvScore
val MatchesShareView.tv_half_score get() = mViewBinding.tvHalfScore
val MatchesShareView.iv_home get() = mViewBinding.ivHome
val MatchesShareView.iv_away get() = mViewBinding.ivAway
val MatchesShareView.tv_home get() = mViewBinding.tvHome
val MatchesShareView.tv_away get() = mViewBinding.tvAway
val MatchesShareView.civ_home get() = mViewBinding.civHome
val MatchesShareView.civ_away get() = mViewBinding.civAway
val MatchesShareView.tv_home_name get() = mViewBinding.tvHomeName
val MatchesShareView.tv_away_name get() = mViewBinding.tvAwayName
val MatchesShareView.tv_home_information get() = mViewBinding.tvHomeInformation
val MatchesShareView.tv_away_information get() = mViewBinding.tvAwayInformation
val MatchesShareView.iv_qr get() = mViewBinding.ivQr
/**
 * The snake_case name maps to the binding's camelCase field, so renaming a layout id means
 * renaming the matching binding field used here too.
 */
val MatchesShareView.view_lineup_map get() = mViewBinding.viewLineupMap
