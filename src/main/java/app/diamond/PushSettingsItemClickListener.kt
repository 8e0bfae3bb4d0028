/*
 * Forwards a tap on a push settings row to the adapter's itemClickListener2, with the row view and
 * its data; nothing happens while that listener is null.
 */
package app.diamond

import android.view.View
import com.mivetia.oksports.model.PushSettingsListEntity
import com.mivetia.oksports.more.PushSettingsListActivity

class PushSettingsItemClickListener(val holder: PushSettingsListActivity.PushSettingsListAdapter.ItemViewHolder, val data: PushSettingsListEntity.Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.run {
            adapter.itemClickListener2?.onItemClick(itemView, data)
        }
    }
}
