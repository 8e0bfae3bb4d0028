/*
 * Updates the selected push settings row after a change. has_push becomes 1 or 0 from
 * requestPending, and the adapter redraws the row at that item's position.
 */
package app.diamond

import androidx.lifecycle.Observer
import com.mivetia.oksports.more.PushSettingsListActivity

class PushSettingsUpdateObserver(val activity: PushSettingsListActivity) : Observer<Any> {
    override fun onChanged(t: Any?) {
        activity.run {
            selectedData?.apply {
                has_push = if (requestPending) 1 else 0
            }
            mPushSettingsListAdapter.dataHolder.apply {
                val position = items.indexOf(selectedData)
                // indexOf returns -1 when selectedData is null or not in the list, and then no row
                // is redrawn.
                if (position >= 0 && position < items.size) {
                    mPushSettingsListAdapter.notifyItemChanged(position)
                }

            }
        }
    }
}
