/*
 * Base activity that keeps two local services, WebSocketService and PublicWebSocketService, bound
 * while it is running. onStart binds both with BIND_AUTO_CREATE. onStop unbinds them only when the
 * app has gone to the background, and onDestroy releases them if they are still bound. A single
 * bound flag covers both bindings, so they are always bound and unbound as a pair. Both
 * connections only log their connect and disconnect events.
 */
package com.mivetia.oksports.base

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.viewbinding.ViewBinding
import gsonadapter.ToastUtils
import com.mivetia.frame.base.ApiBaseActivity2
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.service.PublicWebSocketService
import com.mivetia.oksports.service.WebSocketService

abstract class AbsWebSocketActivity<T : ViewBinding>: ApiBaseActivity2<T>() {

    /**
     * Set to true by every onStart and cleared only when onStop unbinds, so onDestroy does not
     * unbind a second time after an onStop has already done so.
     */
    private var bound = false
    /**
     * Inline connection for WebSocketService; the binder is cast to WebSocketService.LocalBinder,
     * which throws if another binder type arrives.
     */
    private var webSocketConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
            //用于获取服务
            val binderService = binder as WebSocketService.LocalBinder
            LogUtil.log(
                Log.ERROR,
                WebSocketService.TAG,
                "webSocketService-> onServiceConnected"
            )
        }

        // Android calls this when the service process crashes or is killed, not on unbindService.
        override fun onServiceDisconnected(className: ComponentName?) {
            //用于在服务崩溃或被杀时候的处理
            LogUtil.log(
                Log.ERROR,
                WebSocketService.TAG,
                "webSocketService-> onServiceDisconnected"
            )
        }
    }
    private var publicWebSocketConnection: ServiceConnection = PublicServiceConnection()

    override fun onDestroy() {
        super.onDestroy()
        // Both bindings are released together because bound tracks them as one.
        if (bound) {
            unbindService(webSocketConnection)
            unbindService(publicWebSocketConnection)
        }
    }

    override fun onStart() {
        super.onStart()
        bound = true
        val wsVal = Intent(mActivity, WebSocketService::class.java)
        bindService(wsVal, webSocketConnection, BIND_AUTO_CREATE)

        val pwValue = Intent(mActivity, PublicWebSocketService::class.java)
        bindService(pwValue, publicWebSocketConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // When ToastUtils.isBackground reports the app is still in the foreground, the services
        // stay bound through onStop, and onDestroy releases them later.
        if (bound && ToastUtils.isBackground(this)) {
            bound = false
            unbindService(webSocketConnection)
            unbindService(publicWebSocketConnection)
        }
    }
}
