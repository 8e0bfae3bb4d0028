package app.favorites.player.handlers

import android.view.View
import com.mivetia.oksports.favorites.player.PlayerDetailActivity

class TransferRecordMoreListener(
    val owner: PlayerDetailActivity.TransferRecordOwner,
    val adapter: PlayerDetailActivity.TransferRecordAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.expanded = !adapter.expanded
        PlayerDetailActivity.getBinding(owner.activity).ivArrow.isSelected = adapter.expanded
        // The label follows the arrow state just set from expanded: "Hide" when expanded, "More"
        // otherwise.
        owner.activity.binding.tvMore.text = if (owner.activity.binding.ivArrow.isSelected) "Hide" else "More"
        adapter.notifyDataSetChanged()
    }
}
