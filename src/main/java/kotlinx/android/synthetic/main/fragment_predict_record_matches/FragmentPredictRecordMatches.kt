// The views PredictRecordMatchesFragment reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.fragment_predict_record_matches

import com.mivetia.oksports.predict.record.PredictRecordMatchesFragment

val PredictRecordMatchesFragment.srl_content get() = mViewBinding.srlContent
val PredictRecordMatchesFragment.rv_content get() = mViewBinding.rvContent
val PredictRecordMatchesFragment.view_page_status get() = mViewBinding.viewPageStatus
