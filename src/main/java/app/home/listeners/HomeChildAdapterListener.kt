/*
 * Forwards a tap on a home list item to the view model's loadDetail, keyed by the tapped position.
 */
package app.home.listeners

import com.mivetia.oksports.home.HomeAdapter
import com.mivetia.oksports.home.HomeChildFragment

/** 主页子列表 item 点击. */
class HomeChildAdapterListener(private val fragment: HomeChildFragment) : HomeAdapter.ItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.viewModel.loadDetail(position)
    }
}
