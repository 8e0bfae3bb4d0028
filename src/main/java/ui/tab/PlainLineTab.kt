/*
 * bindView sets the title and hides the badge; on each selection change updateTabStyle re-binds
 * the tab's custom view, selects the title and shows the underline only while the tab is selected.
 */
package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabMatchesTextBinding

/**
 * Text tabs underlined while selected; tv_unread is the badge a caller may fill (Matches tab).
 */
class PlainLineTab : TabPagerBinder<String>() {
    override fun getLayoutId() = R.layout.view_tab_matches_text

    override fun bindView(root: View, item: String) {
        val tabBinding = ViewTabMatchesTextBinding.bind(root)
        tabBinding.tvTitle.text = item
        // INVISIBLE, not GONE, so the hidden badge still keeps its space in the layout.
        tabBinding.tvUnread.visibility = View.INVISIBLE
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val tabBinding = ViewTabMatchesTextBinding.bind(tab.customView!!)
        tabBinding.tvTitle.isSelected = isSelected
        tabBinding.viewLine.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
