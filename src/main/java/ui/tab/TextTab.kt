/*
 * bindView puts the item string into the title; updateTabStyle re-binds the tab's custom view on
 * each selection change and sets only the title's selected state.
 */
package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabPredictRecordTextBinding

/**
 * Text tabs whose title is selected with the tab (prediction record: matches / fun).
 */
class TextTab : TabPagerBinder<String>() {
    override fun getLayoutId() = R.layout.view_tab_predict_record_text

    override fun bindView(root: View, item: String) {
        ViewTabPredictRecordTextBinding.bind(root).tvTitle.text = item
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Needs a custom view on the tab: the !! throws otherwise.
        ViewTabPredictRecordTextBinding.bind(tab.customView!!).tvTitle.isSelected = isSelected
    }
}
