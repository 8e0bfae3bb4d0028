/*
 * Compares the server's latest app version with the installed one when the update request
 * succeeds. If the server version is newer, it stores the entity on MainActivity and shows
 * UpdateDialogFragment with the entity under UPDATE_INTENT_KEY. API errors cause no action.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.MainActivity
import com.mivetia.oksports.appUpdata.UpdateDialogFragment
import com.mivetia.oksports.model.AppUpdateEntity
import gsonadapter.ToastUtils

class UpdateCheckCallback(
    mainActivity: MainActivity,
    activity: Activity
) : ApiObserver<Any?>(activity) {
    private val mainActivity:MainActivity
    override fun onApiError(e: ApiException?) {}
    override fun onSuccess(data: Any?, processed: Boolean) {
        val response = data as ApiBaseResponse<AppUpdateEntity>?
        val versionCode = response!!.entity!!.version_code
        // Strictly greater only: server 12 against installed 11 shows the dialog, while 11 against
        // 11 does nothing.
        if (versionCode!!.toInt() > ToastUtils.getVersionCode(mainActivity)) {
            mainActivity.appUpdate = response.entity!!
            val data = response.entity!!
            val args = Bundle()
            UpdateDialogFragment.getUpdateIntentKey()
            args.putParcelable("UPDATE_INTENT_KEY", data)
            val dialog = UpdateDialogFragment()
            dialog.arguments = args
            dialog.show(mainActivity.getSupportFragmentManager(), "update")
        }
    }

    init {
        this.mainActivity = mainActivity
    }
}
