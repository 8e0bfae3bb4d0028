/*
 * Confirmation shown after a report. Its only button closes it, and it exposes no callback.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogReportSuccessfullyBinding
import gsonadapter.ToastUtils

class ReportSuccessDialog(activity: Activity) : BaseDialog(activity) {
    val binding = DialogReportSuccessfullyBinding.inflate(LayoutInflater.from(activity))

    init {
        setContent(binding.root)
        // Narrower than the screen by ToastUtils.dp2px(activity, 76) pixels.
        setWidth(ToastUtils.getScreenWidth(activity) - ToastUtils.dp2px(activity, 76))
        binding.btnGotIt.setOnClickListener(View.OnClickListener { dismiss2() })
    }
}
