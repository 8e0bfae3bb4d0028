/*
 * A full-width bottom sheet with Facebook, Twitter and Line links taken from the entity the caller
 * sets. Each tap opens the matching link through RouteNavigator and closes the sheet, and while
 * entity is null the taps do nothing. Facebook alone is gated on its app being installed.
 */
package app.dialog

import android.app.Activity
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import app.sports.util.misc.RouteNavigator
import app.ui.dialog.BaseDialog
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogFollowUsBinding
import com.mivetia.oksports.model.FollowUSEntity
import gsonadapter.ToastUtils

class FollowUsDialog(activity: Activity?) : BaseDialog(activity, R.style.BottomDialog) {
    private val binding: DialogFollowUsBinding = DialogFollowUsBinding.inflate(LayoutInflater.from(activity))
    var entity: FollowUSEntity? = null

    init {
        val root = binding.getRoot()
        contentView = root
        dialog.setContentView(root)
        // activity must be non-null, because the !! throws otherwise, and the listeners below rely
        // on it too.
        setWidth(ToastUtils.getScreenWidth(activity!!))
        setGravity2(Gravity.BOTTOM)

        binding.llFacebook.setOnClickListener{
            var installed = false
            val packageName = "com.facebook.katana" // facebook 包名

            if (!TextUtils.isEmpty(packageName)) {
                try {
                    val pm = activity.getPackageManager()
                    // getApplicationInfo throws NameNotFoundException when the package is absent,
                    // so reaching the next lines means the app is present.
                    val applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                    LogUtil.log(Log.DEBUG, applicationInfo.toString())
                    installed = true
                } catch (e: PackageManager.NameNotFoundException) {
                    LogUtil.log(Log.DEBUG, e.toString())
                    installed = false
                }
            }

            // When the app is not installed, a toast appears and the sheet stays open. When it is
            // installed but entity is null, nothing happens.
            if(installed){
                entity?.run {
                    RouteNavigator.openExternalUri(activity, entity!!.facebook)
                    dismiss2()
                }
            }else{
                ToastUtils.showToast(activity.getString(R.string.toast_unInstall_facebook))
            }
        }
        // Twitter and Line open their links without any installed-app check.
        binding.llTwitter.setOnClickListener{ entity?.run { RouteNavigator.openExternalUri(activity, entity!!.twitter); dismiss2() } }
        binding.llLine.setOnClickListener{ entity?.run { RouteNavigator.openExternalUri(activity, entity!!.line); dismiss2() } }
    }
}
