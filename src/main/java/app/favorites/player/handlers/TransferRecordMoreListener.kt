/*
 * Expands or collapses the transfer record list: the adapter's expanded flag flips, the arrow and
 * the More/Hide label follow it, and the adapter redraws.
 */
package app.favorites.player.handlers

import android.view.View
import com.mivetia.oksports.favorites.player.PlayerDetailActivity

class TransferRecordMoreListener(
    val owner: PlayerDetailActivity,
    val adapter: PlayerDetailActivity.TransferRecordAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.expanded = !adapter.expanded
        owner.mViewBinding.ivArrow.isSelected = adapter.expanded
        owner.mViewBinding.tvMore.text = if (owner.mViewBinding.ivArrow.isSelected) "Hide" else "More"
        adapter.notifyDataSetChanged()
    }
}
