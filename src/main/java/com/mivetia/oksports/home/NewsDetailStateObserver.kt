/*
 * Maps Boolean LiveData onto the activity: kind 0 shows or hides the loading indicator, and kind 1
 * stops the swipe-refresh spinner once the value turns false. A null value or any other kind
 * throws.
 */
package com.mivetia.oksports.home

import androidx.lifecycle.Observer

class NewsDetailStateObserver<T>(private val kind: Int, private val target: Any) :
    Observer<T> {

    override fun onChanged(it: T?) {
        when (kind) {
            0 -> {
                if (it as Boolean) {
                    (target as NewsDetailActivity).showLoading()
                } else {
                    (target as NewsDetailActivity).dismissLoading()
                }
            }
            1 -> {
                if (!(it as Boolean)) {
                    (target as NewsDetailActivity).mViewBinding.srlContent.isRefreshing = false
                }
            }
            else -> throw NullPointerException()
        }

    }

}
