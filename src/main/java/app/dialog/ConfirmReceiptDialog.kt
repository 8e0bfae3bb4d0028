/*
 * A confirm-receipt dialog that forwards Cancel and Sure taps to the optional callback.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogConfirmReceiptOrderBinding

class ConfirmReceiptDialog(act: Activity) : BaseDialog(act) {
    private val binding: DialogConfirmReceiptOrderBinding = DialogConfirmReceiptOrderBinding.inflate(LayoutInflater.from(act))
    var callBack: ReceiptCallback? = null

    init {
        val root = binding.getRoot()
        contentView = root
        dialog.setContentView(root)

        binding.btnCancel.setOnClickListener { if (this.callBack != null) { this.callBack!!.onCancel() } }
        // receiptId must be set before Sure is tapped while a callback is present, because the !!
        // throws on null.
        binding.btnSure.setOnClickListener { if (this.callBack != null) { this.callBack!!.onConfirm(this.receiptId!!) } }
    }

    /**
     * Read only when Sure is tapped, so it can be set after construction.
     */
    var receiptId: String? = null

    interface ReceiptCallback {
        fun onConfirm(receiptId: String)

        fun onCancel()
    }
}
