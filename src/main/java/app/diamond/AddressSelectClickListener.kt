/*
 * Handles a tap on an address row. If the row is not selected yet, it sends a selectAddress
 * request with the address id, and MyAddressCallback later clears addressLoading and sets
 * selectFinished. When isClickSelect is set, it also returns the address to the caller and closes
 * the activity.
 */
package app.diamond

import android.content.Intent
import android.view.View
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.LayoutItemMyAddressBinding
import com.mivetia.oksports.model.local.MyAddressTag
import com.mivetia.oksports.model.local.NormalAddress
import com.mivetia.oksports.more.MyAddressActivity
import com.mivetia.oksports.more.MyAddressViewModel
import app.net.request.RequestUtils
import kotlin.jvm.internal.Ref

class AddressSelectClickListener(
    val holder: MyAddressActivity.MyAddressListAdapter.NormalAddressViewHolder,
    val position: Int, val addressRef: Ref.ObjectRef<*>,
    val tag: MyAddressTag
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.activity.run {
            // Set on every tap, including taps on a row that is already selected.
            pendingResultCode = position
            (holder.mViewBinding as LayoutItemMyAddressBinding).run {
                // An already-selected row sends no request and returns no result.
                if (!ivCheck.isSelected) {
                    val viewModel = holder.adapter.activity.viewModel as MyAddressViewModel?
                    val id = (addressRef.element as NormalAddress).address_id.toString()
                    // Turned on before the request; MyAddressCallback turns it off on success and
                    // on error.
                    viewModel!!.addressLoading.value = true

                    RequestUtils.request(AppApplication.getServiceInterface().selectAddress(id), String::class.java)
                        .subscribe(MyAddressCallback(viewModel))

                    // The result is set and the activity finished right after subscribing, before
                    // the response arrives.
                    if (holder.adapter.activity.isClickSelect) {
                        val intent = Intent()
                        intent.putExtra("id", (tag as NormalAddress).address_id)
                        intent.putExtra("address", tag.full_address)
                        // Result code 100 carries the extras "id" and "address", and the caller
                        // has to check for that code.
                        holder.adapter.activity.setResult(100, intent)
                        holder.adapter.activity.finish()
                    }
                }
            }
        }
    }
}
