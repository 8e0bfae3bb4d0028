/*
 * A non-cancelable check-in dialog whose two close icons and earn-more button only forward to the
 * optional callBack. With no callback set, these taps do nothing.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogCheckInBinding
import com.mivetia.oksports.model.UserDailySignEntity

class CheckInDialog(activity: Activity) : BaseDialog(activity) {
    val binding: DialogCheckInBinding = DialogCheckInBinding.inflate(LayoutInflater.from(activity))
    var callBack: CheckInCallback? = null

    init {
        setContent(binding.root)

        binding.ivClose.setOnClickListener{ if (this.callBack != null) { this.callBack!!.onClose() } }
        binding.icoClose.setOnClickListener{  if (this.callBack != null) { this.callBack!!.onClose() }  }
        binding.btnEarnMoreCoins.setOnClickListener{  if (this.callBack != null) { this.callBack!!.onConfirm() }  }

        // Outside taps and the back key are both ignored, so the dialog closes only when the
        // callback owner dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    var signInEntity: UserDailySignEntity? = null

    interface CheckInCallback {
        fun onClose()

        fun onConfirm()
    }
}
