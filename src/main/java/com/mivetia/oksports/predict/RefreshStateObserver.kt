/*
 * Maps a Boolean loading flag to a UI effect chosen by kind: 0 shows or hides the host activity's
 * loading indicator, and 1 ends the fragment's pull-to-refresh.
 */
package com.mivetia.oksports.predict

import androidx.lifecycle.Observer
import com.mivetia.frame.base.ApiBaseActivity
import kotlinx.android.synthetic.main.fragment_predict_matches.*

/**
 * 下拉刷新状态通知
 *
 */
class RefreshStateObserver(private val kind: Int, private val fragment: PredictMatchesFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val loading = data as Boolean
                // Nothing is shown when the host activity is not an ApiBaseActivity.
                if (fragment.mActivity is ApiBaseActivity<*, *>) {
                    if (loading) {
                        (fragment.mActivity as ApiBaseActivity<*, *>).showLoading()
                    } else {
                        (fragment.mActivity as ApiBaseActivity<*, *>).dismissLoading()
                    }
                }
            }
            1 -> {
                // Only an explicit false finishes the refresh; null and true are ignored.
                val loading = data as Boolean?
                if (loading == false) {
                    fragment.srl_content.finishRefresh()
                }
            }
        }
    }
}
