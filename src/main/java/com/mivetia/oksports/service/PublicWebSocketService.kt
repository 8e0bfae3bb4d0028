/*
 * Bound service that keeps one WebSocket connection open to a server address read from
 * preferences, authenticated by the stored token and an encrypted device-token header. onCreate
 * connects first and then registers on EventBus. GoodsRefreshEvent, LoginStateEvent and a chatroom
 * state of 0 rebuild the connection through connect(). ReqChatroomEvent messages are sent over the
 * current client. onDestroy unregisters, then closes the client and cancels reconnectTimer.
 */
package com.mivetia.oksports.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import app.cache.TokenCache
import app.cache.UserDataCache
import app.chatroom.ChatroomRoomSession
import e.a.a.event.ChatroomConnectStateEvent
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import e.a.a.event.ReqChatroomEvent
import app.prefs.PrefsManager
import app.realtime.PublicWebSocketClient
import com.mivetia.frame.utils.log.LogUtil
import java.net.URI
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.client.WebSocketClient

class PublicWebSocketService : Service() {
    class LocalBinder(service: PublicWebSocketService) : Binder()

    var webSocketClient: WebSocketClient? = null
    var isRunning = false
    var reconnectTimer: Timer? = null

    companion object {
        val TAG: String = PublicWebSocketService::class.java.simpleName
        var maxReconnectAttempts = 5
        private const val DEFAULT_SERVER_URL = "wss://ws.example:9500"

        // 优先使用配置的服务器地址，未配置时使用默认地址
        private val SERVER_URL: String = run {
            val userServer: String =
                PrefsManager.getInstance().prefs.getString("im_anonymous_server", "") ?: ""
            if (userServer.isEmpty()) DEFAULT_SERVER_URL else userServer
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.log(Log.INFO, TAG, "onCreate")
        isRunning = true // 标记服务正在运行
        connect()

        EventBus.getDefault().register(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.log(Log.INFO, TAG, "onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * Synchronized so two callers cannot race on webSocketClient. A new client is built on every
     * call because a java-websocket client cannot be connected a second time. The old client is
     * closed first, so only one connection stays open.
     */
    @Synchronized
    fun connect() {
        // 关闭之前的连接
        webSocketClient?.close()

        // 使用配置的 WebSocket 服务器地址
        val uri = URI.create(SERVER_URL)

        // 初始化 WebSocket 客户端
        webSocketClient = PublicWebSocketClient(this, uri)

        webSocketClient?.setConnectionLostTimeout(30)

        // Headers go into the opening handshake, so they must be added before connect(). The token
        // is read on every call, which lets a reconnect after login send the new token.
        webSocketClient?.addHeader(
            "Authorization",
            "Bearer ${TokenCache.token}"
        )

        val deviceToken = UserDataCache.deviceName
        webSocketClient?.addHeader(
            "oks-device-token",
            ChatroomRoomSession.buildEncryptedPayload(deviceToken)
        )

        // Returns at once; java-websocket opens the connection on its own thread and reports the
        // outcome to PublicWebSocketClient.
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
        connect() // 重新连接
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        connect() // 重新连接
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatroomConnectStateEvent(event: ChatroomConnectStateEvent) {
        if (event.state == 0) {
            connect() // 状态为 0 时重新连接
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReqChatroomEvent(eventReq: ReqChatroomEvent) {
        val message = eventReq.message
        // If the send throws, the client is replaced and reconnected with the same headers, and the
        // message is not resent.
        try {
            // When webSocketClient is null nothing is sent, but the log line below still runs.
            webSocketClient?.send(message)
            LogUtil.log(Log.INFO, TAG, "sendMessage: $message")
        } catch (e: Exception) {
            // 重新连接
            connect()
            LogUtil.log(Log.INFO, TAG, "sendMessage error: $e")
        }
    }
}
