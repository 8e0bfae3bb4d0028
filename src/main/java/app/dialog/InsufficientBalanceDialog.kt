/*
 * A screen-width dialog whose Got It button navigates to the diamond recharge route and whose
 * close icon just dismisses it.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.databinding.DialogInsufficientBalanceBinding
import gsonadapter.ToastUtils

class InsufficientBalanceDialog(activity: Activity) : BaseDialog(activity) {

    val binding = DialogInsufficientBalanceBinding.inflate(LayoutInflater.from(activity))

    init {
        setContent(binding.getRoot())  // set nội dung popup
        setWidth(ToastUtils.getScreenWidth(activity))

        binding.btnGotIt.setOnClickListener {
            // ARouter resolves the route from its path string, and the dialog is dismissed right
            // after navigation starts.
            ARouter.getInstance().build("/more/diamond_recharge").navigation()
            dismiss2()

        }

        // Bắt sự kiện đóng
        binding.ivClose.setOnClickListener {
            dismiss2()
        }
    }
}
