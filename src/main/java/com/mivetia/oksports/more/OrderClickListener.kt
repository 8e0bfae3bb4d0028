/*
 * Opens the order detail route for a tapped order and passes its order_id as a string extra; being
 * an object, it is a single shared instance with no state.
 */
package com.mivetia.oksports.more

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.OrderListEntity

object OrderClickListener : BaseRecyclerViewAdapter.OnItemClickListener<OrderListEntity.Data> {
    override fun onItemClick(view: View, data: OrderListEntity.Data, position: Int) {
        data as OrderListEntity.Data
        ARouter.getInstance().build("/more/order_information")
                .withString("order_id", data.order_id.toString())
                .navigation()
    }
}
