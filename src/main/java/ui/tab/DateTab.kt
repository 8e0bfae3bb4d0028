/*
 * Writes each day string, line break included, into the tab's title view, and on each selection
 * change marks the tab's root custom view selected rather than a child view.
 */
package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.TabCustomViewMatchesDateBinding

/**
 * Two-line day tabs ("Mon\n5") of the schedule and result pages.
 */
class DateTab : TabPagerBinder<String>() {
    override fun getLayoutId() = R.layout.tab_custom_view_matches_date

    override fun bindView(root: View, item: String) {
        TabCustomViewMatchesDateBinding.bind(root).tvTitle.text = item
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // The safe call skips a tab that has no custom view.
        tab.customView?.isSelected = isSelected
    }
}
