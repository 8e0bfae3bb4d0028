/*
 * Shows a popup 30 dp narrower than the screen with a close icon and a predict button. The close
 * icon dismisses the popup, and the predict button calls the assigned OnGoPredictListener.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import gsonadapter.ToastUtils
import com.mivetia.oksports.databinding.PopupShareNewsBinding

class ShareNewsPopup(val context: Context) : PopupWindow(context) {
    val binding = PopupShareNewsBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.displayMetrics.widthPixels - ToastUtils.dp2px(context, 30)
        // The popup is neither focusable nor outside-touchable. Within this class, only the close
        // icon calls dismiss.
        isFocusable = false
        isTouchable = true
        isOutsideTouchable = false

        setBackgroundDrawable(null)


        binding.icoClose.setOnClickListener {
            dismiss()
        }
        binding.btnGoPredict.setOnClickListener {
            callback.onGoPredict()
        }
    }

    interface OnGoPredictListener {
        fun onGoPredict()
    }

    /**
     * This is lateinit, so it must be assigned before the predict button is tapped.
     */
    lateinit var callback: OnGoPredictListener
}
