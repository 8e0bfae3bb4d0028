/*
 * Opens the activity's address dialog for one row, after storing the row position in
 * pendingRequestCode and giving the dialog that address's id as text.
 */
package app.diamond

import android.view.View
import com.mivetia.oksports.model.local.MyAddressTag
import com.mivetia.oksports.model.local.NormalAddress
import com.mivetia.oksports.more.MyAddressActivity
import kotlin.jvm.internal.Ref

class AddressEditClickListener(
    val holder: MyAddressActivity.MyAddressListAdapter.NormalAddressViewHolder,
    val position: Int, val addressRef: Ref.ObjectRef<*>,
    tag: MyAddressTag
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.activity.run {
            pendingRequestCode = position
            // addressDialog must already exist when the row is tapped, or the !! throws
            // NullPointerException.
            addressDialog!!.run {
                // addressRef's element must hold a NormalAddress.
                addressId = (addressRef.element as NormalAddress).address_id.toString()
                dialog.show()
            }
        }
    }
}
