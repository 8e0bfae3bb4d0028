package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabCoinsStoreBinding

/**
 * Tabs of a title over a background image, both selected with the tab (coin store categories).
 */
class IconTitleTab : TabPagerBinder<String>() {
    override fun getLayoutId() = R.layout.view_tab_coins_store

    override fun bindView(root: View, item: String) {
        ViewTabCoinsStoreBinding.bind(root).tvTitle.text = item
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        ViewTabCoinsStoreBinding.bind(tab.customView!!).run {
            tvTitle.isSelected = isSelected
            ivBg.isSelected = isSelected
        }
    }
}
