/*
 * Item-click listener for the two-pane list whose handler does nothing, so clicking an item has no
 * effect.
 */
package app.favorites.listeners

import android.view.View
import com.mivetia.frame.view.LeftRightRecyclerView

class NoOpItemListener: LeftRightRecyclerView.OnItemClickListener<LeftRightRecyclerView.ItemData> {
    override fun onItemClick(
        view: View,
        item: LeftRightRecyclerView.ItemData?,
        position: Int
    ) {
        /* no-op */
    }
}
