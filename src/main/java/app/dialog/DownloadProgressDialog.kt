/*
 * A fixed-size, non-cancelable dialog that shows save progress and then a success or failure
 * state. showDialog clears pending handler work, shows the dialog and resets the view to an empty
 * bar. showProgress updates the bar, while showSuccess or showFailure swap the bar for a state
 * icon and text and schedule dismissal 800 ms later on the main-thread handler. The cancel button
 * only notifies the callback and leaves dismissing to it.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogVideoDownloadProgressBinding
import gsonadapter.ToastUtils

class DownloadProgressDialog(private val context: Context) : BaseDialog(context as Activity) {

    private val binding: DialogVideoDownloadProgressBinding =
        DialogVideoDownloadProgressBinding.inflate(LayoutInflater.from(context))
    /**
     * Bound to the main looper so delayed dismissals run on the UI thread, and showDialog can
     * cancel them all together.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        setContent(binding.root)
        setWidth(ToastUtils.dp2px(context, 250))
        setHeight(ToastUtils.dp2px(context, 163))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        binding.btnCancelDownload.setOnClickListener {
            callBack?.onCancel()
        }
    }

    private var callBack: DownloadCallback? = null

    interface DownloadCallback {
        fun onCancel()
    }

    fun setCallBack(callBack: DownloadCallback) {
        this.callBack = callBack
    }

    /**
     * Hiển thị tiến trình tải
     */
    fun showProgress(percent: Int) {
        binding.progress.visibility = View.VISIBLE
        binding.progress.setProgress(percent)
        binding.ivDownloadState.visibility = View.GONE
        binding.tvDownloadSuccess.visibility = View.GONE
        binding.btnCancelDownload.visibility = View.VISIBLE
    }

    /**
     * Hiển thị trạng thái tải thành công (tự ẩn sau 800ms)
     */
    fun showSuccess() {
        binding.progress.visibility = View.GONE
        binding.ivDownloadState.visibility = View.VISIBLE
        // The icon's selected state tells the results apart: false here for success, true in
        // showFailure.
        binding.ivDownloadState.isSelected = false
        binding.tvDownloadSuccess.visibility = View.VISIBLE
        binding.tvDownloadSuccess.text = context.resources.getString(R.string.save_to_photo_success)
        binding.btnCancelDownload.visibility = View.GONE

        handler.postDelayed({ dismiss2() }, 800)
    }

    /**
     * Hiển thị trạng thái tải thất bại (tự ẩn sau 800ms)
     */
    fun showFailure() {
        binding.progress.visibility = View.GONE
        binding.ivDownloadState.visibility = View.VISIBLE
        binding.ivDownloadState.isSelected = true
        binding.tvDownloadSuccess.visibility = View.VISIBLE
        binding.tvDownloadSuccess.text = context.resources.getString(R.string.save_to_photo_failed)
        binding.btnCancelDownload.visibility = View.GONE

        handler.postDelayed({ dismiss2() }, 800)
    }

    /**
     * Override showDialog() để đảm bảo khi show thì UI reset về ban đầu
     */
    fun showDialog() {
        // Removing all pending messages first stops an 800 ms dismissal left over from a previous
        // result from closing the freshly shown dialog.
        handler.removeCallbacksAndMessages(null)
        dialog.show()
        // Reset after show so a reused dialog starts from 0 percent with the cancel button
        // visible, instead of showing the last result.
        resetProgress()
    }

    /**
     * Hàm reset UI
     */
    fun resetProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.progress.setProgress(0)
        binding.ivDownloadState.visibility = View.GONE
        binding.tvDownloadSuccess.visibility = View.GONE
        binding.btnCancelDownload.visibility = View.VISIBLE
    }
}
