/*
 * Turns a Boolean LiveData value into a UI effect chosen by kind: 0 shows the host activity's
 * loading box on true and dismisses it on false, while 1 ends the fragment's pull-to-refresh on
 * false. Null values and any other kind do nothing.
 */
package com.mivetia.oksports.predict

import androidx.lifecycle.Observer
import com.mivetia.frame.base.ApiBaseActivity
import kotlinx.android.synthetic.main.fragment_predict_ent.*

// 加载状态观察者:kind 为 0 时控制宿主页面的加载框,为 1 时在加载结束后通知刷新控件
class LoadingStateObserver(val kind: Int, val fragment: PredictEntFragment) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                data?.apply {
                    val isLoading = data as Boolean
                    // A host that is not an ApiBaseActivity, including a null one, is left alone.
                    if (fragment.hostActivity is ApiBaseActivity<*, *>) {
                        if (isLoading) (fragment.hostActivity as ApiBaseActivity<*, *>)!!.showLoading() else (fragment.hostActivity as ApiBaseActivity<*, *>)!!.dismissLoading()
                    }
                }
            }
            1 -> {
                data?.apply {
                    val loaded = data as Boolean

                    // 只要加载完毕,就需要通知refreshLayout
                    if (!loaded) {
                        fragment.srl_content.finishRefresh() // 结束下拉刷新
                    }
                }
            }
        }
    }
}
