/*
 * bindView copies the item's name and count into two text views, and updateTabStyle re-binds the
 * tab's custom view on each selection change to set the selected state of both together.
 */
package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabPredictTextBinding
import com.mivetia.oksports.model.local.PredictTabData

/**
 * Predict category tabs: the title with its prediction count beside it, both selected with the tab.
 */
class PredictCountTab : TabPagerBinder<PredictTabData>() {
    override fun getLayoutId() = R.layout.view_tab_predict_text

    override fun bindView(root: View, item: PredictTabData) {
        ViewTabPredictTextBinding.bind(root).run {
            tvTitle.text = item.name
            tvCount.text = item.count
        }
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        ViewTabPredictTextBinding.bind(tab.customView!!).run {
            tvTitle.isSelected = isSelected
            // Title and count always share the tab's selected state, so neither can be styled as
            // selected on its own.
            tvCount.isSelected = isSelected
        }
    }
}
