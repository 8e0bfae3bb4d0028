/*
 * bindView sets only the title; the badge stays as the layout has it until setUnreadCount, which,
 * like updateTabStyle, re-binds the tab's custom view to reach it.
 */
package ui.tab

import android.view.View
import app.tabs.TabPagerBinder
import com.google.android.material.tabs.TabLayout
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewTabMessageTextBinding

/**
 * Text tabs with an unread badge (message centre); a count of 0 hides the badge.
 */
class UnreadBadgeTab : TabPagerBinder<String>() {
    override fun getLayoutId() = R.layout.view_tab_message_text

    override fun bindView(root: View, item: String) {
        ViewTabMessageTextBinding.bind(root).tvTitle.text = item
    }

    override fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        ViewTabMessageTextBinding.bind(tab.customView!!).tvTitle.isSelected = isSelected
    }

    fun setUnreadCount(tab: TabLayout.Tab, count: Int) {
        val tvUnread = ViewTabMessageTextBinding.bind(tab.customView!!).tvUnread
        tvUnread.text = count.toString()
        // For 5 the badge shows "5"; 0 or below hides it with GONE, so it takes no space.
        tvUnread.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
