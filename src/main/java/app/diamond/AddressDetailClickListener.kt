/*
 * Opens ShoppingAddressActivity from a saved-address row, passing the row's address as the
 * "address_info" extra and starting it from the adapter's activity.
 */
package app.diamond

import android.content.Intent
import android.view.View
import com.mivetia.oksports.model.local.MyAddressTag
import com.mivetia.oksports.model.local.NormalAddress
import com.mivetia.oksports.more.MyAddressActivity
import com.mivetia.oksports.more.ShoppingAddressActivity

class AddressDetailClickListener(
    val holder: MyAddressActivity.MyAddressListAdapter.NormalAddressViewHolder,
    val tag: MyAddressTag
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(Intent(holder.adapter.activity, ShoppingAddressActivity::class.java)) {
            // The cast throws ClassCastException if the tag is any other kind of MyAddressTag.
            putExtra("address_info", tag as NormalAddress)
            holder.adapter.activity.startActivity(this)
        }
    }
}
