/*
 * Opens or closes an honor row by flipping the arrow's selected state and the inner adapter's
 * collapsed flag, then redrawing that adapter.
 */
package app.favorites.player.handlers

import android.view.View
import com.mivetia.oksports.favorites.player.PlayerDetailActivity
import com.mivetia.oksports.model.PlayerDetailEntity

class Information2ToggleListener(
    val holder: PlayerDetailActivity.Information2Adapter.ItemViewHolder,
    // Accepted but not used by the toggle.
    item: PlayerDetailEntity.Honor.HonorItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a binding only the arrow update is skipped.
        holder.mViewBinding?.let {
            it.ivArrow.isSelected = !it.ivArrow.isSelected
        }
        holder.itemAdapter.collapsed = !holder.itemAdapter.collapsed
        holder.itemAdapter.notifyDataSetChanged()
    }
}
