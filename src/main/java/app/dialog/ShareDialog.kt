/*
 * Bottom menu for a video offering share, report, download and cancel, each forwarded to a
 * ShareActionListener set through setCallback. setShareInfo must run before a share tap, because
 * the share handler force-unwraps the stored URL and id.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.databinding.DialogVideoBottomMenuBinding
import gsonadapter.ToastUtils

class ShareDialog(activity: Activity) : BaseDialog(activity) {
    private val binding = DialogVideoBottomMenuBinding.inflate(LayoutInflater.from(activity))
    private var shareUrl: String? = null
    private var videoId: String? = null
    private var callback: ShareActionListener? = null

    interface ShareActionListener {
        fun onShare(url: String, title: String)
        fun onReport()
        fun onDownload()
        fun onCancel()
    }

    fun setCallback(callBack: ShareActionListener) {
        this.callback = callBack
    }

    fun setShareInfo(shareUrl: String, videoId: String) {
        this.shareUrl = shareUrl
        this.videoId = videoId
    }

    init {
        setContent(binding.root)
        setWidth(activity.resources.displayMetrics.widthPixels)
        setGravity2(Gravity.BOTTOM)
        binding.layoutShare.setOnClickListener {
            // Passes videoId as the title argument of onShare; ToastUtils.canClick gates the
            // share, report and download taps.
            if (callback != null && ToastUtils.canClick()) callback!!.onShare(shareUrl!!, videoId!!)
        }
        binding.layoutReport.setOnClickListener {
            if (callback != null && ToastUtils.canClick()) callback!!.onReport()
        }
        binding.layoutDownload.setOnClickListener {
            // Only download closes the dialog itself, before notifying the callback; share, report
            // and cancel leave closing to the listener.
            if (callback != null && ToastUtils.canClick()) {
                dismiss2()
                callback!!.onDownload()
            }
        }
        binding.btnCancel.setOnClickListener {
            // Cancel is not gated by canClick.
            if (callback != null) callback!!.onCancel()
        }
    }
}
