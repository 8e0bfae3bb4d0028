// The views PredictMatchesFragment reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.fragment_predict_matches

import com.mivetia.oksports.predict.PredictMatchesFragment

val PredictMatchesFragment.srl_content get() = mViewBinding.srlContent
val PredictMatchesFragment.rv_content get() = mViewBinding.rvContent
val PredictMatchesFragment.view_page_status get() = mViewBinding.viewPageStatus
