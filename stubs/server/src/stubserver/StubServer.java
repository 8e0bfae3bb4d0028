// Stand-in for the app's backend API and its two websockets (the real server can't be had here).
// One JDK HttpServer answers the app's POST endpoints in its envelope
// {"code":1,"msg":"...","data":<JSON>,"toast":0,"window":0} from the Store (seed data plus what the
// app writes); one Java-WebSocket server takes the public chat room on /chat and the logged-in
// user socket on /user. It also serves placeholder images (/img/*), empty video files (/video/*), live playlists of them (/live/*) and plain web pages (/page/*)
// for the URLs its data names, and the app's terms and privacy pages (/web/page/*). Start it from tests with StubServer.start(), or alone with main.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** A handler answers one path; what it returns becomes "data". */
    public interface Handler {
        Object handle(Req r);
    }

    /** An answer with another code than 1 (40001 not logged in, 20003 too few coins, ...). */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as received: path, form fields, bearer token and the oks-* headers. */
    public static class Req {
        public final String path, token;
        public final Map<String, String> fields, headers;
        transient Store.User user;
        String msg = "success";

        Req(String path, Map<String, String> fields, String token, Map<String, String> headers) {
            this.path = path;
            this.fields = fields;
            this.token = token;
            this.headers = headers;
        }

        public String f(String k) {
            String v = fields.get(k);
            return v == null ? "" : v;
        }

        public int i(String k) {
            return Store.parse(f(k), 0);
        }

        /** The logged-in user; without a valid token the answer is 40001. */
        Store.User user() {
            if (user == null) throw new ApiError(40001, "Please log in first");
            return user;
        }

        @Override
        public String toString() {
            return path + " " + fields + (token == null ? "" : " token=" + token);
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Sockets sockets;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Req> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, int wsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        sockets = new Sockets(store, new InetSocketAddress("127.0.0.1", wsPort));
        store.push = sockets::send;
        CommonApi.register(routes, store, this);
        NewsApi.register(routes, store);
        MatchApi.register(routes, store);
        FavoriteApi.register(routes, store);
        PredictApi.register(routes, store);
        ShopApi.register(routes, store);
        http.createContext("/", this::serve);
        http.start();
        sockets.start();
        sockets.started.join();
    }

    public static StubServer start() {
        return start(0, 0);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port, int wsPort) {
        try {
            return new StubServer(port, wsPort);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return store.base;
    }

    public String publicWsUrl() {
        return "ws://127.0.0.1:" + sockets.getPort() + "/chat";
    }

    public String userWsUrl() {
        return "ws://127.0.0.1:" + sockets.getPort() + "/user";
    }

    /** Everything received so far, oldest first. */
    public List<Req> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to a path (e.g. "/api/common/sms"), or null. */
    public Req lastRequest(String path) {
        List<Req> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.equals(path)) return all.get(i);
        return null;
    }

    /** The last SMS code issued for a phone number (with or without its dial code). */
    public String smsCode(String phone) {
        synchronized (store) {
            String code = store.sms.get(phone);
            if (code != null) return code;
            for (Map.Entry<String, String> e : store.sms.entrySet()) if (e.getKey().endsWith(":" + phone)) return e.getValue();
            return null;
        }
    }

    /** Sends raw text to every open user socket; returns how many got it. */
    public int push(String json) {
        return sockets.sendAll(json);
    }

    /**
     * Sends a 10001 match event (1 goal, 3 yellow, 4 red, 15 second yellow) of a match to the users
     * who follow it and keep that alert on; side 1 home, 2 away. Returns how many sockets got it.
     */
    public int pushMatchEvent(int matchId, int type, int side) {
        synchronized (store) {
            return MatchApi.pushEvent(store, sockets, matchId, type, side);
        }
    }

    /** Sends a 10002 task-reward popup to a user (by id) or, with userId 0, to every user socket. */
    public int pushTask(int userId, String message, int reward, int jumpCode) {
        String json = Store.o("code", 10002, "data", Store.o("btn_text", "Go", "message", message,
                "reward_amount", String.valueOf(reward), "reward_type", 0, "jump_code", jumpCode)).toString();
        return userId == 0 ? push(json) : sockets.send(store.users.get(userId), json);
    }

    public void stop() {
        http.stop(0);
        try {
            sockets.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The app's own web pages (ApiUrls: terms of service, privacy policy) and their titles. */
    private static final Map<String, String> WEB_PAGES = Map.of("/web/page/page_terms_service.html", "Terms of Service",
            "/web/page/page_privacy_policy.html", "Privacy Policy");

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            reply(ex, 200, "image/png", out.toByteArray());
            return;
        }
        if (path.startsWith("/video/")) {
            reply(ex, 200, "video/mp4", new byte[64 * 1024]);
            return;
        }
        if (path.startsWith("/live/")) {
            reply(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n/video/live.mp4\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/page/") || WEB_PAGES.containsKey(path)) {
            String name = WEB_PAGES.getOrDefault(path, path.substring(6).replace('_', ' '));
            reply(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>OK Sports " + name + ".</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String query : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (query == null || query.isEmpty()) continue;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") && auth.length() > 7 ? auth.substring(7).trim() : null;
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> { if (k.toLowerCase().startsWith("oks-")) headers.put(k.toLowerCase(), v.get(0)); });
        Req r = new Req(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path, fields, token, headers);
        requests.add(r);
        Handler h = routes.get(r.path);
        JsonObject env;
        if (h == null) {
            env = Store.o("code", 404, "msg", "Unknown path " + r.path, "data", "", "toast", 1, "window", 0);
            reply(ex, 404, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (store) {
            r.user = store.user(token);
            try {
                Object data = h.handle(r);
                JsonElement d = data instanceof JsonElement ? (JsonElement) data : Store.t(data == null ? "" : data);
                env = Store.o("code", 1, "msg", r.msg, "data", d, "toast", 0, "window", 0);
            } catch (ApiError e) {
                env = Store.o("code", e.code, "msg", e.getMessage(), "data", "", "toast", e.code == 40001 ? 0 : 1, "window", 0);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = Store.o("code", 0, "msg", "Server error: " + e, "data", "", "toast", 1, "window", 0);
            }
        }
        reply(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Runs the stand-in alone: java stubserver.StubServer [httpPort [wsPort]]. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Stub server: " + s.baseUrl() + "  chat " + s.publicWsUrl() + "  user " + s.userWsUrl());
        Thread.currentThread().join();
    }
}
