/*
 * Chatroom WebSocket client that reports its connection state through EventBus and keeps
 * reconnecting with a growing delay. Open, close, error and pong each post a SocketEvent whose
 * first argument is true; open and close also post ChatroomConnectStateEvent 1 and 2. Text frames
 * go out unchanged as ResChatroomEvent. The delay lives in
 * PublicWebSocketService.maxReconnectAttempts, and the timer and running flag live on the service,
 * which this client calls back to reconnect.
 */
package app.realtime

import android.util.Log
import e.a.a.event.ChatroomConnectStateEvent
import e.a.a.event.ResChatroomEvent
import e.a.a.event.SocketEvent
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.service.PublicWebSocketService
import org.greenrobot.eventbus.EventBus
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import javax.net.ssl.SSLParameters

class PublicWebSocketClient(
    private val service: PublicWebSocketService,
    uri: URI
) : WebSocketClient(uri) {
    override fun onOpen(handshake: ServerHandshake?) {
        EventBus.getDefault().post(SocketEvent(true, true))
        EventBus.getDefault().post(ChatroomConnectStateEvent(1))
        // Resets the reconnect delay to 5 seconds once a connection succeeds.
        PublicWebSocketService.maxReconnectAttempts = 5
        LogUtil.log(
            Log.INFO,
            PublicWebSocketService.TAG, "PublicWebSocketService-> onOpen"
        )
    }

    override fun onMessage(message: String?) {

        LogUtil.log(
            Log.INFO,
            PublicWebSocketService.TAG, "PublicWebSocketService-> onMessage: $message"
        )
        message?.let {
            EventBus.getDefault().post(ResChatroomEvent(it))
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        // A client that connect() has replaced closes quietly: only the current one reports and
        // reconnects, else each replaced client would close the next one in turn.
        if (service.webSocketClient !== this) return
        EventBus.getDefault().post(SocketEvent(true, false))
        EventBus.getDefault().post(ChatroomConnectStateEvent(2))
        LogUtil.log(
            Log.INFO,
            PublicWebSocketService.TAG, "PublicWebSocketService-> onClose $reason"
        )
        // Delay in milliseconds, read before the timer doubles the stored value: while reconnects
        // keep failing after an open, closes wait 5, 10, 20, 40, then 80 seconds, and 80 repeats
        // since it is not below 60.
        var delay = PublicWebSocketService.maxReconnectAttempts * 1000
        // Cancelling the previous timer keeps at most one reconnect pending.
        service.reconnectTimer?.cancel()
        service.reconnectTimer = Timer()
        service.reconnectTimer?.schedule(object : TimerTask() {
            override fun run() {
                // 重连间隔小于60秒时每次加倍
                PublicWebSocketService.maxReconnectAttempts =
                    if (PublicWebSocketService.maxReconnectAttempts < 60) {
                        PublicWebSocketService.maxReconnectAttempts * 2
                    } else {
                        PublicWebSocketService.maxReconnectAttempts
                    }
                // A stopped service gets no new connection.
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
        EventBus.getDefault().post(SocketEvent(true, false))
        LogUtil.log(
            Log.INFO,
            PublicWebSocketService.TAG,
            "PublicWebSocketService-> onError" + e?.message
        )
    }

    override fun onSetSSLParameters(sslParameters: SSLParameters?) {
        // Makes the TLS layer check the server's hostname against its certificate.
        sslParameters?.endpointIdentificationAlgorithm = "HTTPS"
    }

    override fun onWebsocketPong(webSocket: WebSocket?, f: Framedata?) {
        EventBus.getDefault().post(SocketEvent(true, true))
        LogUtil.log(
            Log.INFO,
            PublicWebSocketService.TAG,
            "PublicWebSocketService-> onPong"
        )
    }
}
