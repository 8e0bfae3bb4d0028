/*
 * bindView writes the item string into the title when the tab view is made; updateTabStyle
 * re-binds the tab's custom view on each selection change and toggles only the title's selected
 * state.
 */
package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabVideoPublisherBinding

/**
 * Text tabs whose title is selected with the tab (author page: videos / news).
 */
class PlainTextTab : TabPagerBinder<String>() {
    override fun getLayoutId() = R.layout.view_tab_video_publisher

    override fun bindView(root: View, item: String) {
        ViewTabVideoPublisherBinding.bind(root).tvTitle.text = item
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // The !! throws for a tab without a custom view.
        ViewTabVideoPublisherBinding.bind(tab.customView!!).tvTitle.isSelected = isSelected
    }
}
