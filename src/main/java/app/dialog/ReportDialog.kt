/*
 * Bottom sheet listing four report reasons. Each row passes its fixed type number, 1 to 4, to
 * callback.onTypeSelected, and the cancel row calls onCancel.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogChatroomReportBottomBinding
import gsonadapter.ToastUtils

class ReportDialog(activity: Activity) : BaseDialog(activity, R.style.DialogBottom) {

    private val binding = DialogChatroomReportBottomBinding.inflate(LayoutInflater.from(activity))
    var callback: ReportCallback? = null

    interface ReportCallback {
        fun onTypeSelected(type: Int)
        fun onCancel()
    }

    init {
        // Sets contentView directly and on the dialog rather than through setContent, then spans
        // the screen width at the bottom.
        contentView = binding.root
        dialog.setContentView(contentView!!)
        setWidth(ToastUtils.getScreenWidth(activity))
        setGravity2(Gravity.BOTTOM)

        // None of these clicks dismiss the sheet; the callback owner must close it.
        binding.tvType1.setOnClickListener { if (callback != null) callback!!.onTypeSelected(1) }
        binding.tvType2.setOnClickListener { if (callback != null) callback!!.onTypeSelected(2) }
        binding.tvType3.setOnClickListener { if (callback != null) callback!!.onTypeSelected(3) }
        binding.tvType4.setOnClickListener { if (callback != null) callback!!.onTypeSelected(4) }
        binding.tvCancel.setOnClickListener { if (callback != null) callback!!.onCancel() }
    }
}
