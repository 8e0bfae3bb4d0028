/*
 * Bound service holding one WebSocket connection, opened only while a token is stored. onCreate
 * clears AppApplication.pendingMessages, registers on EventBus and connects. GoodsRefreshEvent
 * reconnects, LoginStateEvent closes without reconnecting, and PredictRefreshEvent hands the head
 * of pendingMessages to AppApplication.pushMessage.
 */
package com.mivetia.oksports.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import app.cache.TokenCache
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import e.a.a.event.PredictRefreshEvent
import app.prefs.PrefsManager
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.AppApplication
import java.net.URI
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.client.WebSocketClient

class WebSocketService : Service() {
    class LocalBinder(val service: WebSocketService) : Binder()

    var webSocketClient: WebSocketClient? = null
    var isRunning = false
    var reconnectTimer: Timer? = null

    companion object {
        var maxReconnectAttempts = 5
        val TAG: String = WebSocketService::class.java.simpleName
        private const val DEFAULT_SERVER_URL = "wss://ws.example:5200"

        // 优先使用配置的服务器地址，未配置时使用默认地址
        private val SERVER_URL: String = run {
            val userServer: String =
                PrefsManager.getInstance().prefs.getString("ws_user_server", "") ?: ""
            if (userServer.isEmpty()) DEFAULT_SERVER_URL else userServer
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogUtil.log(Log.INFO, TAG, "onBind")
        return LocalBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Cleared before registering, so a PredictRefreshEvent can only see messages added after
        // this point.
        AppApplication.pendingMessages.clear()
        EventBus.getDefault().register(this)
        LogUtil.log(Log.INFO, TAG, "onCreate")
        isRunning = true // 标记服务正在运行
        connect()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.log(Log.INFO, TAG, "onUnbind")
        return super.onUnbind(intent)
    }

    @Synchronized
    fun connect() {
        // With no token, connect() returns before closing anything, so a client opened earlier
        // stays as it was. After a logout nothing reconnects until a GoodsRefreshEvent arrives
        // while a token is stored.
        if (TokenCache.token.isEmpty()) {
            return
        }

        // 关闭之前的连接
        webSocketClient?.close()

        // 使用配置的 WebSocket 服务器地址
        val uri = URI.create(SERVER_URL)

        // 初始化 WebSocket 客户端
        webSocketClient = app.realtime.WebSocketClient(this, uri)

        webSocketClient?.setConnectionLostTimeout(30)

        // Only the Authorization header is sent, read from TokenCache on each connect.
        webSocketClient?.addHeader(
            "Authorization",
            "Bearer ${TokenCache.token}"
        )

        webSocketClient?.connect()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        isRunning = false // 标记服务已停止
        webSocketClient?.close()
        webSocketClient = null

        reconnectTimer?.cancel()
        reconnectTimer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: GoodsRefreshEvent) {
        connect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        // Closes and clears the client without reconnecting; a later connect() builds a new one.
        webSocketClient?.close()
        webSocketClient = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushHideNotifyEvent(event: PredictRefreshEvent) {
        // Nothing here removes the message from pendingMessages; when this yields null, no push
        // happens.
        val message = AppApplication.pendingMessages.peek()
        // 如果获取到的消息不为空，则推送该消息
        if (message != null) {
            AppApplication.pushMessage(message)
        }
    }
}
