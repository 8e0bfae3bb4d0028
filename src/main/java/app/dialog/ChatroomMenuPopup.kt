/*
 * A popup menu for a chat message that copies the set text to the clipboard, opens a report
 * dialog, or hands the user id to a callback. Callers fill userId, userName, copiedText and
 * callBack before showing it, because the click handlers read these fields only when tapped. The
 * report dialog is built lazily on the first Report tap and is then reused for the popup's
 * lifetime.
 */
package app.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.PopupChatroomMenuBinding
import gsonadapter.ToastUtils

class ChatroomMenuPopup(private val context: Context) : PopupWindow(context) {
    private val binding: PopupChatroomMenuBinding = PopupChatroomMenuBinding.inflate(LayoutInflater.from(context))
    var userId: String = ""
    var callBack: MenuCallback? = null
    var userName: String = ""
    var copiedText: String = ""
    /**
     * Created on first access only. The cast requires the popup's context to be an Activity,
     * otherwise the first Report tap throws ClassCastException.
     */
    private val reportDialogLazy: Lazy<ReportDialog> = lazy {
        ReportDialog(context as Activity).apply {
            this.callback = DialogCallbackAdapter(this@apply, this@ChatroomMenuPopup)
        }
    }

    init {
        ChatroomMenuPopup::class.simpleName

        contentView = binding.root

        binding.btnCopy.setOnClickListener{
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", copiedText)
            clipboardManager.setPrimaryClip(clip)
            ToastUtils.showToast(context.resources.getString(R.string.chatroom_copy_success))
            dismiss()
        }

        binding.btnReport.setOnClickListener{ getReportDialog(this).dialog.show() }

        binding.btnBlock.setOnClickListener{ if (this.callBack != null) { this.callBack!!.onReport(userId) } }

        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // 透明背景
        setBackgroundDrawable(ColorDrawable(0))
    }

    fun getReportDialog(popupWindow: ChatroomMenuPopup
    ): ReportDialog {
        return popupWindow.reportDialogLazy.value
    }

    fun dpToPx(context: Context, dpValue: Float): Int {
        val resources = context.resources
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    interface MenuCallback {
        fun onReport(userId: String)

        fun onBlock(userId: String, type: Int)
    }
}
