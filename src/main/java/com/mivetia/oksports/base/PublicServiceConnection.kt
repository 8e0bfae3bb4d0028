/*
 * ServiceConnection for PublicWebSocketService that only logs, at error level, when the service
 * connects or disconnects, and ignores the binder. AbsWebSocketActivity keeps one instance and
 * uses it for both bindService and unbindService.
 */
package com.mivetia.oksports.base

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.service.PublicWebSocketService

/**
 * 公共消息ws连接对象
 */
class PublicServiceConnection: ServiceConnection {
    override fun onServiceConnected(className: ComponentName?, binder: IBinder?) {
        LogUtil.log(
            Log.ERROR,
            PublicWebSocketService.TAG,
        "PublicWebSocketService-> onServiceConnected"
        )
    }

    /**
     * Android calls this only when the service process crashes or is killed, not on unbindService.
     */
    override fun onServiceDisconnected(className: ComponentName?) {
        LogUtil.log(
            Log.ERROR,
            PublicWebSocketService.TAG,
            "PublicWebSocketService-> onServiceDisconnected"
        )
    }
}
