// Stand-in for the app's backend: the in-memory store behind the stub API. It loads the seed
// (stubserver/seed.json on the class path), keeps what the app writes (users and tokens, SMS
// codes, follows, comments, likes, votes, coins, predictions, orders, addresses, tasks, push
// settings, message read state) and holds the helpers all handler groups share: JSON building,
// paging, GMT+8 dates, and match state derived from the seed's day offsets and events.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiConsumer;

public class Store {
    static final Gson GSON = new Gson();
    /** The app asks for match days in GMT+8, so the server's "today" is taken there too. */
    static final ZoneId TZ = ZoneId.of("GMT+8");
    static final String[] POSITIONS = {"GK", "Goalkeeper", "DF", "Defender", "MF", "Midfielder", "FW", "Forward"};

    public final JsonObject seed;
    public final String base;
    final long started = System.currentTimeMillis();
    final Random random = new Random();
    public final Map<Integer, JsonObject> comps, teams, matches, news, videos, authors, topics, votes, goods, tasks, ents, messages;
    public final Map<Integer, JsonObject> players = new LinkedHashMap<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final Map<String, List<JsonObject>> chat = new HashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    public final List<String> feedback = new ArrayList<>(), reports = new ArrayList<>();
    public final Map<String, Integer> clicks = new HashMap<>();
    final Map<String, Set<Integer>> deviceFilters = new HashMap<>();
    /** Set by the server: sends a user-socket message (JSON text) to every connection of a user. */
    BiConsumer<User, String> push = (u, m) -> { };
    int nextId = 100000;

    /** One account: what the app writes is kept here per user. */
    public static class User {
        public int id, coins, diamonds;
        public String mobile = "", zone = "", nickname = "", avatar = "", email = "", third = "", deviceToken = "";
        public LocalDate joined = LocalDate.now(TZ);
        public boolean pushOn;
        public Set<Integer> filter;
        public final Set<String> follows = new HashSet<>(), likes = new HashSet<>(), reported = new HashSet<>(),
                done = new HashSet<>(), read = new HashSet<>(), purchases = new HashSet<>();
        public final Map<Integer, List<Integer>> votes = new HashMap<>();
        public final Map<String, Integer> settings = new LinkedHashMap<>();
        public final Map<String, int[]> push = new HashMap<>();
        public final List<LocalDate> signs = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>(), orders = new ArrayList<>(), predicts = new ArrayList<>(),
                plans = new ArrayList<>(), coinFlow = new ArrayList<>(), diamondLog = new ArrayList<>(), inbox = new ArrayList<>();
    }

    Store(String base) {
        this.base = base;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("seed stubserver/seed.json not on the class path", e);
        }
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        comps = index("competitions"); teams = index("teams"); matches = index("matches"); news = index("news");
        videos = index("videos"); authors = index("authors"); topics = index("topics"); votes = index("votes");
        goods = index("goods"); tasks = index("tasks"); ents = index("ent_predicts"); messages = index("messages");
        JsonObject details = seed.getAsJsonObject("players");
        for (JsonObject t : teams.values()) {
            String[] squad = s(t, "squad").split("\\|");
            for (int i = 0; i < squad.length; i++) {
                String[] p = squad[i].split(" ", 2);
                int id = n(t, "id") * 100 + i + 1;
                JsonObject pl = o("id", id, "name", p[1], "pos", p[0], "team", n(t, "id"), "shirt", i + 1,
                        "logo", base + "img/player-" + id);
                JsonObject extra = details.getAsJsonObject(String.valueOf(id));
                if (extra != null) extra.entrySet().forEach(e -> pl.add(e.getKey(), e.getValue()));
                players.put(id, pl);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = new User();
            u.id = n(j, "id"); u.coins = n(j, "coins"); u.diamonds = n(j, "diamonds");
            u.nickname = s(j, "nickname"); u.mobile = s(j, "mobile"); u.zone = s(j, "zone");
            u.joined = today().minusDays(n(j, "days"));
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("chat")) {
            JsonObject c = e.getAsJsonObject();
            chat.computeIfAbsent("match_" + n(c, "match"), k -> new ArrayList<>()).add(chatMessage(users.get(n(c, "user")), s(c, "text")));
        }
    }

    private Map<Integer, JsonObject> index(String name) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray(name)) m.put(n(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        return m;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], t(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(t(i));
        return a;
    }

    static JsonElement t(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object i : (Collection<?>) v) a.add(t(i));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsInt(); } catch (RuntimeException x) { return 0; }
    }

    static double d(JsonElement e) {
        return e.getAsDouble();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static int parse(String v, int def) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return def; }
    }

    static List<Integer> ids(String csv) {
        List<Integer> l = new ArrayList<>();
        for (String p : csv.split(",")) if (parse(p, -1) >= 0) l.add(parse(p, -1));
        return l;
    }

    /** One page in the paginator shape most list endpoints share (current_page, data, per_page, total, ...). */
    static JsonObject page(List<? extends JsonElement> all, int page, int per) {
        page = Math.max(1, page);
        int from = Math.min(all.size(), (page - 1) * per), to = Math.min(all.size(), from + per);
        int last = Math.max(1, (all.size() + per - 1) / per);
        return o("current_page", page, "data", all.subList(from, to), "first_page_url", "?page=1", "from", from + 1,
                "last_page", last, "last_page_url", "?page=" + last, "next_page_url", page < last ? "?page=" + (page + 1) : "",
                "path", "", "per_page", per, "prev_page_url", page > 1 ? "?page=" + (page - 1) : "", "to", to, "total", all.size());
    }

    // ---- dates ----

    static LocalDate today() {
        return LocalDate.now(TZ);
    }

    static String fmt(ZonedDateTime t, String pattern) {
        return t.withZoneSameInstant(TZ).format(DateTimeFormatter.ofPattern(pattern));
    }

    static String now(String pattern) {
        return fmt(ZonedDateTime.now(TZ), pattern);
    }

    /** A seed item's time: "day" days from today at "time" (HH:mm), GMT+8. */
    static ZonedDateTime at(JsonObject j) {
        String time = s(j, "time");
        return today().plusDays(n(j, "day")).atTime(time.isEmpty() ? LocalTime.NOON : LocalTime.parse(time)).atZone(TZ);
    }

    // ---- users, coins, tasks ----

    public User user(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User byPhone(String zone, String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile) && u.zone.equals(zone)) return u;
        return null;
    }

    String login(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, u);
        return token;
    }

    String avatar(User u) {
        return u == null || u.avatar.isEmpty() ? base + "img/avatar-default" : u.avatar.startsWith("http") ? u.avatar : base + "img/" + u.avatar;
    }

    String badge(User u) {
        for (String f : u.follows) if (f.startsWith("team:")) return s(teams.get(parse(f.substring(5), 0)), "logo");
        return "";
    }

    void coins(User u, int change, String title, String desc) {
        u.coins += change;
        u.coinFlow.add(o("id", ++nextId, "change_coins", (change > 0 ? "+" : "") + change, "title", title, "desc", desc,
                "created_at", now("yyyy-MM-dd HH:mm:ss")));
    }

    void diamonds(User u, int change, String title) {
        u.diamonds += change;
        u.diamondLog.add(o("title", title, "change_diamond", (change > 0 ? "+" : "") + change, "time", now("yyyy-MM-dd HH:mm:ss")));
    }

    /** Key under which a task counts as done: daily tasks once a day, novice tasks once. */
    static String taskKey(JsonObject task) {
        return n(task, "daily") == 1 ? today() + ":" + n(task, "id") : "novice:" + n(task, "id");
    }

    /** Completes the user's open tasks for an action, credits their coins and pushes the reward popup (10002). */
    void completeTasks(User u, String action) {
        for (JsonObject task : tasks.values()) {
            if (!s(task, "action").equals(action) || !u.done.add(taskKey(task))) continue;
            coins(u, n(task, "coin"), "Task reward", s(task, "title"));
            push.accept(u, o("code", 10002, "data", o("btn_text", "Go", "message", "Task completed: " + s(task, "title"),
                    "reward_amount", s(task, "coin"), "reward_type", 0, "jump_code", 1026)).toString());
        }
    }

    void notify(User u, int type, String title, String content, int jumpCode, JsonArray jumpData) {
        u.inbox.add(o("id", ++nextId, "type", type, "title", title, "content", content, "time", now("yyyy-MM-dd HH:mm"),
                "jump_code", jumpCode, "jump_data", jumpData));
    }

    // ---- matches: state comes from the seed ("state" 1 not started, 2 live, 3 finished), times from day offsets ----

    JsonObject team(int id) {
        return teams.get(id);
    }

    int minute(JsonObject m) {
        if (n(m, "state") != 2) return 0;
        return Math.min(90, n(m, "minute") + (int) ((System.currentTimeMillis() - started) / 60000));
    }

    ZonedDateTime kickoff(JsonObject m) {
        return n(m, "state") == 2 ? ZonedDateTime.now(TZ).minusMinutes(minute(m)) : at(m);
    }

    /** Events seen so far: [minute, type, side (1 home, 2 away), squad index, assist index]. */
    List<JsonArray> events(JsonObject m) {
        List<JsonArray> l = new ArrayList<>();
        int state = n(m, "state"), minute = minute(m);
        if (state == 1 || !m.has("events")) return l;
        for (JsonElement e : m.getAsJsonArray("events"))
            if (state == 3 || e.getAsJsonArray().get(0).getAsInt() <= minute) l.add(e.getAsJsonArray());
        return l;
    }

    /** Goals by side; types 1 (goal) and 8 (penalty) count for their side, 17 (own goal) for the other. */
    int[] score(JsonObject m, int untilMinute) {
        int[] sc = new int[2];
        for (JsonArray e : events(m)) {
            int type = e.get(1).getAsInt(), side = e.get(2).getAsInt();
            if (e.get(0).getAsInt() > untilMinute) continue;
            if (type == 1 || type == 8) sc[side - 1]++;
            if (type == 17) sc[2 - side]++;
        }
        return sc;
    }

    int count(JsonObject m, int side, int... types) {
        int c = 0;
        for (JsonArray e : events(m))
            for (int t : types) if (e.get(1).getAsInt() == t && e.get(2).getAsInt() == side) c++;
        return c;
    }

    String status(JsonObject m) {
        int state = n(m, "state");
        return state == 1 ? "NS" : state == 3 ? "FT" : minute(m) <= 45 ? "1st Half" : "2nd Half";
    }

    int statusId(JsonObject m) {
        int state = n(m, "state");
        return state == 1 ? 1 : state == 3 ? 8 : minute(m) <= 45 ? 2 : 4;
    }

    JsonObject player(int teamId, int index) {
        return players.get(teamId * 100 + index);
    }

    boolean hasPlan(JsonObject m) {
        return m.has("plan");
    }

    /** The list row of a match (MatchesListEntity.Item), with the user's follow flag. */
    JsonObject item(JsonObject m, User u) {
        JsonObject home = team(n(m, "home")), away = team(n(m, "away"));
        int[] sc = score(m, 999);
        int state = n(m, "state");
        return o("match_id", s(m, "id"), "competition_id", s(m, "comp"), "comp", s(comps.get(n(m, "comp")), "short"),
                "home_team", s(home, "name"), "home_logo", s(home, "logo"), "home_score", String.valueOf(sc[0]),
                "away_team", s(away, "name"), "away_logo", s(away, "logo"), "away_score", String.valueOf(sc[1]),
                "follow", u != null && u.follows.contains("match:" + n(m, "id")) ? 1 : 0, "intelligence", s(m, "intel").split("\\. ")[0],
                "status", status(m), "time", fmt(kickoff(m), "HH:mm"), "show_score", state == 1 ? 0 : 1,
                "ing", state == 2 ? minute(m) + "'" : "", "has_predict", state == 1 ? 1 : 0, "has_live", n(m, "live"),
                "has_plan", hasPlan(m) ? 1 : 0, "match_status", state, "match_date", fmt(kickoff(m), "yyyy-MM-dd"));
    }

    List<JsonObject> matchesOf(int teamId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : matches.values()) if (teamId == 0 || n(m, "home") == teamId || n(m, "away") == teamId) l.add(m);
        l.sort((a, b) -> kickoff(a).compareTo(kickoff(b)));
        return l;
    }

    // ---- chat ----

    JsonObject chatMessage(User u, String text) {
        return o("msg_id", String.valueOf(++nextId), "msg_type", 1, "msg_data", o("content", text),
                "user", o("user_id", String.valueOf(u.id), "nickname", u.nickname, "avatar", avatar(u)));
    }

    /** A room is open while its match has not finished. */
    JsonObject room(String roomId) {
        JsonObject m = roomId.startsWith("match_") ? matches.get(parse(roomId.substring(6), -1)) : null;
        return m == null || n(m, "state") == 3 ? null : m;
    }
}
