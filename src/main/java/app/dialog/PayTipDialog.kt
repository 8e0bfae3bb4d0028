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

/**
 * A short pay-state tip. It cannot be closed by back or an outside touch and closes itself after
 * 1.5 s.
 */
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

        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)

        width = ToastUtils.dpToPx(context, 250) // 默认宽度
        height = ToastUtils.dpToPx(context, 150) // 默认高度
    }

    fun showPayState() {
        mBinding.ivPayState.isSelected = false
        mBinding.tvPayTip.text = context.getString(R.string.shangchengting_9)
        showDialog()
    }

    fun showDialog() {
        mDialog.show()
        // A transparent window background lets the layout's own background show.
        mDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Every call posts its own dismiss task, so showing twice schedules two dismissals.
        handler.postDelayed(PayTipDismissTask(this), 1500L)
    }
}
