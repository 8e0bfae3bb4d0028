/*
 * Binds a FootBallDetailTabEntity.Tab into the custom tab layout and restyles it when selection
 * changes. updateTabStyle binds tab.customView with !!, so it may only run after the layout from
 * getLayoutId is the tab's custom view.
 */
package com.mivetia.oksports.matches.matchdetail

import android.view.View
import androidx.core.view.isVisible
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabMatchDetailTextBinding
import com.mivetia.oksports.model.FootBallDetailTabEntity

/**
 * The match detail tabs: a title with a hot mark, underlined while selected.
 */
class MatchDetailTab : TabPagerBinder<FootBallDetailTabEntity.Tab>() {
    override fun getLayoutId() = R.layout.view_tab_match_detail_text

    override fun bindView(root: View, item: FootBallDetailTabEntity.Tab) {
        val tabBinding = ViewTabMatchDetailTextBinding.bind(root)
        tabBinding.tvTitle.text = item.title
        // Only is_hot equal to 1 shows the mark; 0 or any other value hides it.
        tabBinding.ivHot.isVisible = item.is_hot == 1
        // The unread badge of this layout is set to GONE on every bind.
        tabBinding.tvUnread.visibility = View.GONE
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabBinding = ViewTabMatchDetailTextBinding.bind(tab.customView!!)
        tabBinding.tvTitle.isSelected = isSelected
        tabBinding.viewLine.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
