/*
 * A shared click listener for the fixtures list. Tapping a match row opens the match detail route
 * with the match id as a string. Tapping a date header does nothing.
 */
package com.mivetia.oksports.favorites.team

import android.view.View
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.model.TeamMatchEntity
import com.mivetia.oksports.model.local.TeamMatchTag
import com.alibaba.android.arouter.launcher.ARouter

object ItemClickListener :
  BaseRecyclerViewAdapter.OnItemClickListener<TeamMatchTag> {
  override fun onItemClick(view: View, data: TeamMatchTag, position: Int) {
    val item = data as TeamMatchTag
    // Only match items navigate; any other TeamMatchTag falls through with no action.
    when (item) {
      is TeamMatchEntity.Item -> {
        ARouter.getInstance()
          .build("/matches/detail")
          .withString("match_id", item.id.toString())
          .navigation()
        return
      }
    }
  }

}
