/*
 * Forwards a tap on a special-topic list item to loadDetail on the fragment's home view model,
 * keyed by adapter position.
 */
package app.home.listeners

import com.mivetia.oksports.home.HomeAdapter
import com.mivetia.oksports.home.HomeSpecialChildFragment

/** 专题子列表 item 点击. */
class HomeSpecialChildAdapterListener(private val fragment: HomeSpecialChildFragment) : HomeAdapter.ItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.getHomeViewModel().loadDetail(position)
    }
}
