/*
 * Applies app-wide handling to server error codes. preprocessError sets the toast flag.
 * handleError shows a balance or content dialog or ends the login session, and marks handled
 * errors with isProcessed.
 */
package app.core

import android.app.Activity
import app.cache.UserDataCache
import app.dialog.InsufficientBalanceDialog
import app.net.rx.ApiException
import app.net.rx.ErrorHandler
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.MainActivity
import com.alibaba.android.arouter.launcher.ARouter

class ServerErrorHandler(private val application: AppApplication) : ErrorHandler {
    //    优先处理服务器返回的错误
    override fun preprocessError(e: ApiException?) {
        // Code 40001 gets toast 0 and every other code gets 1; a null e is left alone by the ?.
        // call.
        if (e?.code == 40001) {
            e.toast = 0
        } else {
            e?.toast = 1
        }

    }

    /**
     * 统一处理服务器返回的错误
     * @param activity current activity
     */
    override fun handleError(
        activity: Activity?,
        e: ApiException?,
        retryCount: Int,
        retryDelayMillis: Int
    ) {

        when (e?.code) {
            /***
             * 20003-游戏币不足
             */
            20003 -> {
                e.isProcessed = true
                activity?.let {
                    if (!it.isFinishing) {
                        val dialog = InsufficientBalanceDialog(it)
                        dialog.binding.tvTip.text = e.message.toString()
                        dialog.dialog.show()
                    }
                }
            }
            //90009-弹窗展示
            90009 -> {
                e.isProcessed = true
                application.showContentDialog(activity, e.message.toString())
            }
            //登录失效
            40001 -> {
                // isProcessed is set only when there is a live activity, but the session is
                // cleared and the app jumps to /auth/login either way.
                activity?.let {
                    if (!it.isFinishing) {
                        // Classes are compared by simple name, so MainActivity stays open and any
                        // other screen is finished.
                        if (it.javaClass.simpleName != MainActivity::class.java.simpleName) {
                            it.finish()
                        }
                        e.isProcessed = true
                    }
                }
                UserDataCache.clearUserSession()
                ARouter.getInstance().build("/auth/login").navigation()
            }
        }
    }
}
