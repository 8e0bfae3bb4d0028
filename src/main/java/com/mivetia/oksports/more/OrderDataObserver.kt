/*
 * Applies an OrderListEntity page from MyOrderActivity's view model to that activity's adapter,
 * and the constructor mode chooses whether the page replaces or extends the items.
 */
package com.mivetia.oksports.more

import androidx.lifecycle.Observer
import com.mivetia.oksports.model.OrderListEntity

// mode 0 replaces the order list, mode 1 appends a further page
class OrderDataObserver(private val mode: Int, private val activity: MyOrderActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                (t as OrderListEntity).run {
                    activity.adapter?.dataHolder?.run {
                        items = data
                    }
                }

                // The adapter is attached to the RecyclerView the first time a replacing page
                // arrives, and a running pull-to-refresh is finished once its page has been
                // applied.
                if (activity.mViewBinding.rvOrders.adapter == null) {
                    activity.mViewBinding.rvOrders.adapter = activity.adapter
                }

                if (activity.mViewBinding.refreshLayout.isRefreshing) {
                    activity.mViewBinding.refreshLayout.finishRefresh()
                }
            }
            1 -> {
                (t as OrderListEntity).run {
                    // Appended pages redraw the whole list through notifyDataSetChanged.
                    activity.adapter!!.dataHolder.items.addAll(data)
                    activity.adapter!!.notifyDataSetChanged()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
