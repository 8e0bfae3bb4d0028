// Stand-in for the app's websocket server. Path /chat is the public chat room socket (anyone may
// connect; the Bearer token, if any, names the sender): {"event":20001,"data":{"room_id"}} enters a
// room (answered 20011, or 20012 when the room is closed), 20002 leaves it, 20003
// {"msg_type","content"} sends a message, which is kept in the room's history and relayed to the
// room's other members as 20015 {msg_id, msg_type, msg_data:{content}, user:{user_id, nickname,
// avatar}}; an anonymous sender gets 30011. Path /user is the logged-in user's socket (a valid
// Bearer token is required): the server pushes 10001 match events and 10002 task rewards to it.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CompletableFuture;

class Sockets extends WebSocketServer {
    final Store store;
    final CompletableFuture<Void> started = new CompletableFuture<>();

    static class Conn {
        boolean chat;
        Store.User user;
        String room;
    }

    Sockets(Store store, InetSocketAddress address) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake hs) {
        String auth = hs.getFieldValue("Authorization");
        Conn c = new Conn();
        c.chat = hs.getResourceDescriptor().startsWith("/chat");
        synchronized (store) {
            c.user = auth.startsWith("Bearer ") ? store.user(auth.substring(7).trim()) : null;
        }
        ws.setAttachment(c);
        if (!c.chat && c.user == null) ws.close(4001, "not logged in");
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        Conn c = ws.getAttachment();
        if (c == null || !c.chat) return;
        JsonObject msg, data;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
            data = msg.getAsJsonObject("data");
        } catch (RuntimeException e) {
            return;
        }
        synchronized (store) {
            switch (Store.n(msg, "event")) {
                case 20001: {
                    String room = Store.s(data, "room_id");
                    if (store.room(room) == null) {
                        ws.send(Store.o("event", 20012, "data", Store.o("text", "This chat room is closed", "room_id", room)).toString());
                    } else {
                        c.room = room;
                        ws.send(Store.o("event", 20011, "data", Store.o("room_id", room)).toString());
                    }
                    break;
                }
                case 20002:
                    if (Store.s(data, "room_id").equals(c.room)) c.room = null;
                    break;
                case 20003: {
                    String content = Store.s(data, "content");
                    if (c.room == null || content.trim().isEmpty()) break;
                    if (c.user == null) {
                        ws.send(Store.o("event", 30011, "data", Store.o("text", "Please log in to chat")).toString());
                        break;
                    }
                    JsonObject m = store.chatMessage(c.user, content);
                    store.chat.computeIfAbsent(c.room, k -> new java.util.ArrayList<>()).add(m);
                    String out = Store.o("event", 20015, "data", m).toString();
                    for (WebSocket other : getConnections()) {
                        Conn oc = other.getAttachment();
                        if (other != ws && oc != null && oc.chat && c.room.equals(oc.room)) other.send(out);
                    }
                    break;
                }
                default:
            }
        }
    }

    /** Sends to every user socket of one user; returns how many got it. */
    int send(Store.User u, String json) {
        int sent = 0;
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (u != null && c != null && !c.chat && c.user == u && ws.isOpen()) {
                ws.send(json);
                sent++;
            }
        }
        return sent;
    }

    int sendAll(String json) {
        int sent = 0;
        for (WebSocket ws : getConnections()) {
            Conn c = ws.getAttachment();
            if (c != null && !c.chat && ws.isOpen()) {
                ws.send(json);
                sent++;
            }
        }
        return sent;
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        if (ws == null) started.completeExceptionally(e);
    }

    @Override
    public void onStart() {
        setConnectionLostTimeout(30);
        started.complete(null);
    }
}
