/*
 * Handles a tap on a country-code row by moving the selected flag from the pending row to the
 * tapped one, refreshing the list, reporting the pending item to the dialog's listener and closing
 * the dialog. The adapter's pendingPosition is the shared state: it is updated first, and the
 * listener step then reads it back.
 */
package app.dialog

import android.view.View
import com.mivetia.oksports.dialog.CountryCodeDialog
import com.mivetia.oksports.model.GetCountryCodeEntity

class CountryCodeClickListener(
    private val holder: CountryCodeDialog.CountryCodeAdapter.CountryCodeViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tapping the row that is already pending does nothing, and the dialog stays open.
        if (holder.adapter.pendingPosition == position) {
            return
        }

        val dataSize = holder.adapter.dataHolder.items.size
        // A pendingPosition of -1, or one past the end of the list, skips the unselect step.
        if (holder.adapter.pendingPosition >= 0 && dataSize > holder.adapter.pendingPosition) {
            (holder.adapter.dataHolder.items[holder.adapter.pendingPosition] as GetCountryCodeEntity.Item).selected = false
        }

        (holder.adapter.dataHolder.items[position] as GetCountryCodeEntity.Item).selected = true
        holder.adapter.pendingPosition = position
        holder.adapter.notifyDataSetChanged()

        if (holder.adapter.dialog.listener != null) {
            // selectedPosition is set only when a listener exists and the index is in range, but
            // the dialog is dismissed either way.
            val dataSize = holder.adapter.dialog.mCountryCodeAdapter.dataHolder.items.size
            if (holder.adapter.dialog.mCountryCodeAdapter.pendingPosition >= 0 && dataSize > holder.adapter.dialog.mCountryCodeAdapter.pendingPosition) {
                holder.adapter.dialog.listener!!.onCountryCodeSelected(holder.adapter.dialog.mCountryCodeAdapter.dataHolder.items[holder.adapter.dialog.mCountryCodeAdapter.pendingPosition] as GetCountryCodeEntity.Item)
                holder.adapter.dialog.mCountryCodeAdapter.selectedPosition = holder.adapter.dialog.mCountryCodeAdapter.pendingPosition
            }
        }
        holder.adapter.dialog.dismiss2()
    }
}
