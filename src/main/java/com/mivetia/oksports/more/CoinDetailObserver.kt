/*
 * Passes coin detail results from LiveData into the activity's adapter. Kind 0 swaps in the new
 * data list, and kind 1 adds the new rows to the current items before setting them again.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.CoinDetail

/**
 * 金币明细监听
 */
class CoinDetailObserver<T>(private val kind: Int, private val activity: MyCoinDetailListActivity) : Observer<T> {
    // 0：刷新后替换列表，1：加载更多时追加到列表
    override fun onChanged(t: T) {
        // Any kind other than 0 or 1 throws, so only these two values may be passed.
        when (kind) {
            0 -> {
                val coinDetail = t as CoinDetail?
                coinDetail?.let {
                    activity.adapter.dataHolder.setItems(it.data)
                }
            }
            1 -> {
                val coinDetail = t as CoinDetail
                val itemList = activity.adapter.dataHolder.items
                itemList.addAll(coinDetail.data)
                activity.adapter.dataHolder.setItems(itemList)
            }
            else -> throw NullPointerException()
        }
    }
}
