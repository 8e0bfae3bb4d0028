// The views PredictEntFragment reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.fragment_predict_ent

import com.mivetia.oksports.predict.PredictEntFragment

val PredictEntFragment.srl_content get() = mViewBinding.srlContent
val PredictEntFragment.rv_content get() = mViewBinding.rvContent
val PredictEntFragment.view_page_status get() = mViewBinding.viewPageStatus
