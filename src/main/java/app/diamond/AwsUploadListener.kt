/*
 * Listens to one S3 upload: on COMPLETED it hands the stored file path to the view model's
 * uploadAvatar, and on error it clears loading and toasts the message. Every state and progress
 * change is logged.
 */
package app.diamond

import android.util.Log
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.more.PersonInfoViewModel
import gsonadapter.ToastUtils

class AwsUploadListener(val viewModel: PersonInfoViewModel, private val filePath: String) : TransferListener {
    override fun onStateChanged(i: Int, transferState: TransferState) {
        // Only COMPLETED triggers the avatar call; every other state falls through to the log
        // below.
        if (transferState == TransferState.COMPLETED) {
            LogUtil.log(Log.ERROR, "AWSUtil", "upload file url path:$filePath")
            viewModel.uploadAvatar(filePath)
        }
        LogUtil.log(Log.INFO, "AWSUtil", "i=" + i + ", transferState=" + transferState);
    }

    override fun onProgressChanged(i: Int, l: Long, l1: Long) {
        LogUtil.log(Log.INFO, "AWSUtil", "i=" + i + ", l=" + l + " l1=" + l1);
    }

    override fun onError(i: Int, e: Exception?) {
        viewModel.loading.value = false
        // When e is null the toast text ends with the word null.
        ToastUtils.showToast("upload error , please retry again later : " + e?.message)
        LogUtil.log(Log.INFO, "AWSUtil", "i=" + i + ", e=" + e?.message);
    }
}
