/*
 * WebSocket client that turns server pushes into in-app messages and task popups, and reconnects
 * with the same growing delay as the chatroom client. Each text frame is logged to file, parsed as
 * JSON and dispatched on its integer code field; unparsable frames and other codes are dropped.
 * Connection state goes out as a SocketEvent whose first argument is false. The delay, timer,
 * running flag and current client live on WebSocketService.
 */
package app.realtime

import android.util.Log
import app.core.TaskPopupCoroutine
import e.a.a.event.SocketEvent
import app.log.FileLogger
import app.sports.util.misc.IconResMapper
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.WebSocketMessageEntity
import com.mivetia.oksports.model.WebSocketTaskEntity
import com.mivetia.oksports.service.WebSocketService
import gsonadapter.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.java_websocket.WebSocket
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import javax.net.ssl.SSLParameters
import org.json.JSONObject

class WebSocketClient(
    private val service: WebSocketService,
    uri: URI
) : org.java_websocket.client.WebSocketClient(uri) {
    override fun onOpen(handshake: ServerHandshake?) {
        EventBus.getDefault().post(SocketEvent(false, true))
        // A successful open resets the reconnect delay to 5 seconds.
        WebSocketService.maxReconnectAttempts = 5
        FileLogger.writeLog(WebSocketService.TAG, "webSocketClient-> onOpen")
    }

    override fun onMessage(message: String?) {

        FileLogger.writeLog(WebSocketService.TAG, "webSocketClient-> onMessage: $message")
        message?.let {
            // Non-JSON text is swallowed here and leaves obj null, so the frame is ignored.
            var obj: JSONObject? = null
            try {
                obj = JSONObject(it)
            } catch (e: Exception) {
            }

            obj?.let {
                if (it.has("code")) {
                    val code = IconResMapper.parseIntOrZero(it.get("code").toString())

                    // code: 10001 消息推送
                    // code: 10002 任务推送
                    when (code) {
                        10001 -> {
                            // The whole frame is parsed again into the entity; a parse failure
                            // leaves tmp null and nothing is queued.
                            var tmp: WebSocketMessageEntity? = null
                            try {
                                tmp = ToastUtils.getGson()
                                    .fromJson(message, WebSocketMessageEntity::class.java)
                            } catch (e: Exception) {
                            }

                            tmp?.let {
                                AppApplication.pendingMessages.offer(it)
                            }
                            // peek does not remove the head, which may be an earlier message than
                            // the one just queued; that head is pushed on the main thread.
                            AppApplication.pendingMessages.peek()?.let {
                                GlobalScope.launch(Dispatchers.Main) {
                                    AppApplication.pushMessage(it)
                                }
                            }
                        }
                        10002 -> {
                            var tmp: WebSocketTaskEntity? = null
                            try {
                                tmp = ToastUtils.getGson()
                                    .fromJson(message, WebSocketTaskEntity::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            tmp?.let {
                                Log.e("发送推送通知事件", "2333333")
                                // The popup is created and shown on the main dispatcher from
                                // GlobalScope, so it is not tied to any screen's lifecycle.
                                GlobalScope.launch(Dispatchers.Main) {
                                    TaskPopupCoroutine(it).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        FileLogger.writeLog(WebSocketService.TAG, "webSocketClient-> onClose")
        // A client that connect() or a logout has let go of closes quietly: only the current one
        // reconnects, else each replaced client would close the next one in turn.
        if (service.webSocketClient !== this) return
        EventBus.getDefault().post(SocketEvent(false, false))
        // Same backoff as the chatroom client: while reconnects keep failing, waits run 5, 10, 20,
        // 40, then 80 seconds, repeating 80.
        var delay = WebSocketService.maxReconnectAttempts * 1000
        // Only one reconnect timer stays pending.
        service.reconnectTimer?.cancel()
        service.reconnectTimer = Timer()
        service.reconnectTimer?.schedule(object : TimerTask() {
            override fun run() {
                // 重连间隔小于60秒时每次加倍
                WebSocketService.maxReconnectAttempts =
                    if (WebSocketService.maxReconnectAttempts < 60) {
                        WebSocketService.maxReconnectAttempts * 2
                    } else {
                        WebSocketService.maxReconnectAttempts
                    }
                // No reconnect once the service has stopped.
                if (service.isRunning) {
                    service.connect()
                }
            }
        }, delay.toLong())
    }

    /**
     * Reports the disconnected state only; no reconnect is scheduled here.
     */
    override fun onError(e: Exception?) {
        EventBus.getDefault().post(SocketEvent(false, false))
        FileLogger.writeLog(WebSocketService.TAG, "webSocketClient-> onError" + e?.message)
    }

    override fun onSetSSLParameters(sslParameters: SSLParameters?) {
        // Turns on hostname verification for the TLS connection.
        sslParameters?.endpointIdentificationAlgorithm = "HTTPS"
    }

    override fun onWebsocketPong(webSocket: WebSocket?, f: Framedata?) {
        // A pong re-posts the connected state.
        EventBus.getDefault().post(SocketEvent(false, true))
        FileLogger.writeLog(WebSocketService.TAG, "webSocketClient-> onPong")
    }
}
