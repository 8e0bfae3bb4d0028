/*
 * Click handler for a push setting row that flips the item's status between 1 and 0, with any
 * non-1 value becoming 1, then redraws the whole adapter list.
 */
package app.dialog

import android.view.View
import com.mivetia.oksports.dialog.PushDialog
import com.mivetia.oksports.model.PushGetEntity

class PushStatusToggleListener internal constructor(
    private val holder: PushDialog.PushAdapter.PushViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        (holder.adapter.dataHolder.items[position] as PushGetEntity.Item).status =
            if ((holder.adapter.dataHolder.items[position] as PushGetEntity.Item).status == 1) 0 else 1
        holder.adapter.notifyDataSetChanged()
    }
}
