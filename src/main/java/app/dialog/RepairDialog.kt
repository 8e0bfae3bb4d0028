/*
 * Modal notice with a single confirm button that calls the optional callback and then closes; back
 * press and outside touch cannot dismiss it.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogRepairBinding

class RepairDialog(activity: Activity) : BaseDialog(activity) {
    var callback: RepairCallback? = null
    private val binding = DialogRepairBinding.inflate(LayoutInflater.from(activity))

    interface RepairCallback {
        fun onConfirm()
    }

    init {
        setContent(binding.root)

        // 确定
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed even when no callback is set.
            if (callback != null) callback!!.onConfirm()
            dismiss2()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }
}
