/*
 * Opens the "/matches/detail" route for a tapped prediction row, passing its match_id and an index
 * of 6. Taps on any other list entry, such as a date header, do nothing.
 */
package com.mivetia.oksports.predict

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.PredictMatchListEntity
import com.mivetia.oksports.model.local.PredictListTag

/**
 * 比赛预测列表点击listener
 *
 */
class PredictItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener<PredictListTag> {
    override fun onItemClick(view: View, d: PredictListTag?, position: Int) {
        val data = d as PredictListTag
        when (data) {
            is PredictMatchListEntity.Predict -> {
                ARouter.getInstance().build("/matches/detail")
                    .withString("match_id", data.match_id)
                    .withInt("index", 6)
                    .navigation()
            }
            else -> {

            }
        }
    }
}
