// The views PredictRecordEntFragment reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.fragment_predict_record_ent

import com.mivetia.oksports.predict.record.PredictRecordEntFragment

val PredictRecordEntFragment.srl_content get() = mViewBinding.srlContent
val PredictRecordEntFragment.rv_content get() = mViewBinding.rvContent
val PredictRecordEntFragment.view_page_status get() = mViewBinding.viewPageStatus
