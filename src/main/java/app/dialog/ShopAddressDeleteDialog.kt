/*
 * Confirms deleting a shop address. Both buttons only report to the listener, confirm passing
 * addressId, and neither one dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogShopAddressDeleteBinding

class ShopAddressDeleteDialog(act: Activity) : BaseDialog(act) {

    interface OnAddressDeleteListener {
        fun onConfirm(addressId: String)
        fun onCancel()
    }

    private val mBinding = DialogShopAddressDeleteBinding.inflate(LayoutInflater.from(activity))
    var listener: OnAddressDeleteListener? = null
    /**
     * Must be set before confirm is tapped, because the confirm handler reads it with !! and
     * throws while it is null.
     */
    var addressId: String? = null

    init {
        contentView = mBinding.root
        dialog.setContentView(mBinding.root)
        mBinding.btnCancel.setOnClickListener {
            listener?.onCancel()
        }
        mBinding.btnSure.setOnClickListener {
            listener?.onConfirm(addressId!!)
        }
    }
}
