/*
 * Builds a dialog that shows the inflated push layout along the bottom edge of the screen. The
 * layout is set both as BaseDialog's contentView and as the dialog's own content, and the width is
 * the screen width from ToastUtils.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import gsonadapter.ToastUtils
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogAppPushBinding

class AppPushDialog(activity: Activity) : BaseDialog(activity, R.style.dialogStyle) {
    private val mBinding = DialogAppPushBinding.inflate(LayoutInflater.from(activity))

    init {
        contentView = mBinding.root
        dialog.setContentView(mBinding.root)
        setWidth(ToastUtils.getScreenWidth(activity))
        setGravity2(Gravity.BOTTOM)
    }
}
