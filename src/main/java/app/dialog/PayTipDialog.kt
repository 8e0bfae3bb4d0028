/*
 * Shows a small, non-cancelable tip dialog for a payment state, which closes itself 1.5 seconds
 * after it is shown. showPayState and showProcessing set the state icon's selected flag and the
 * tip text, then both call showDialog. showDialog posts a PayTipDismissTask on a main-looper
 * handler, and showProcessing also posts the callback's onTimeout with the same delay.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogPayTipBinding
import gsonadapter.ToastUtils

class PayTipDialog(
    activity: Activity,
    mCallBack: PayTipCallback
) : BaseDialog(activity) {

    interface PayTipCallback {
        fun onTimeout()
    }

    private val mBinding: DialogPayTipBinding = DialogPayTipBinding.inflate(LayoutInflater.from(activity))
    private val context: Context = activity
    private val handler = Handler(Looper.getMainLooper())
    private val callback = mCallBack

    init {
        setContent(mBinding.root)

        // Back presses and outside taps cannot close the dialog, so the posted dismiss task closes
        // it instead.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        setWidth(ToastUtils.dp2px(context, 250)) // 默认宽度
        setHeight(ToastUtils.dp2px(context, 150)) // 默认高度
    }

    fun showPayState() {
        mBinding.ivPayState.isSelected = false
        mBinding.tvPayTip.text = context.getString(R.string.shangchengting_9)
        showDialog()
    }

    /**
     * The purchase went through: the success tip shows, and the callback's onTimeout runs once it
     * has closed itself.
     */
    fun showProcessing() {
        mBinding.ivPayState.isSelected = true
        mBinding.tvPayTip.text = context.getString(R.string.pay_processing)
        showDialog()
        handler.postDelayed({ callback.onTimeout() }, 1500L)
    }

    fun showDialog() {

        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Each call posts its own task, so showing the dialog twice within 1.5 s schedules two
        // dismisses.
        handler.postDelayed(PayTipDismissTask(this), 1500L)
    }
}
