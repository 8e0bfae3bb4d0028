// Stand-in for the app's backend: common, auth and user endpoints (config with this server's
// websocket addresses, app update, ads, dial codes, SMS codes written to the log, register and
// phone/third-party login with tokens, profile, coins, check-in, push settings, messages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

/**
 * Each entry in m maps a request path to a handler that reads form fields from r (r.f as text, r.i
 * as a number) and returns the response body; a handler that sets r.msg supplies the message sent
 * with it, and one that throws StubServer.ApiError fails the call with that code and text. All
 * state lives in the shared Store st, so one handler sees what another wrote.
 */
class CommonApi {
    static void register(Map<String, StubServer.Handler> m, Store st, StubServer server) {
        JsonObject seed = st.seed;
        m.put("/api/common/config", r -> {
            // The seed's config is copied before the websocket addresses are added, so the seed
            // itself never changes between requests.
            JsonObject c = seed.getAsJsonObject("config").deepCopy();
            c.addProperty("im_anonymous_server", server.publicWsUrl());
            c.addProperty("ws_user_server", server.userWsUrl());
            return c;
        });
        m.put("/api/common/escalation", r -> seed.get("update"));
        m.put("/api/common/getcountrycode", r -> o("list", seed.get("countries")));
        m.put("/api/common/customer/service/get", r -> seed.get("customer_service"));
        m.put("/api/common/tab", r -> o("tab", seed.get("tabs")));
        m.put("/api/ad/list", r -> seed.get("ads"));
        m.put("/api/ad/click", r -> click(st, "ad:" + r.f("advert_id")));
        m.put("/api/stats/banner/click", r -> click(st, "banner:" + r.f("banner_id")));
        m.put("/", r -> seed.get("log_config"));
        m.put("/api/common/config/push_token", r -> {
            // A request with no signed-in user still succeeds here, but its device token is
            // dropped.
            if (r.user != null) r.user.deviceToken = r.f("device_token");
            return "";
        });
        // Passing -1 to unread counts every box; a request with no signed-in user gets 0.
        m.put("/api/common/unread", r -> o("count", r.user == null ? 0 : unread(st, r.user, -1)));

        m.put("/api/common/sms", r -> {
            String zone = r.f("global_roaming"), mobile = r.f("mobile").trim(), type = r.f("sms_type");
            // The number is trimmed before the check, which needs 6 to 15 digits only: "12345"
            // fails, "0123456" passes.
            if (!mobile.matches("\\d{6,15}")) throw new StubServer.ApiError(10001, "Please enter a valid phone number");
            Store.User u = st.byPhone(zone, mobile);
            // A "login" code needs an existing account and a "register" code needs none; any other
            // sms_type gets a code either way.
            if (type.equals("login") && u == null) throw new StubServer.ApiError(20001, "This account is not registered yet");
            if (type.equals("register") && u != null) throw new StubServer.ApiError(20002, "This account is already registered");
            // Four digits with leading zeros, so 42 becomes "0042". It is stored under
            // "zone:mobile" and replaces any code issued earlier for that number.
            String code = String.format("%04d", st.random.nextInt(10000));
            st.sms.put(zone + ":" + mobile, code);
            System.out.println("SMS code for " + zone + mobile + ": " + code);
            r.msg = "Verification code sent";
            return "";
        });
        m.put("/api/auth/register", r -> {
            String zone = r.f("global_roaming"), mobile = r.f("mobile").trim();
            // The code is checked, and used up, before the duplicate check, so a register that
            // fails as already registered has spent its code.
            checkCode(st, zone, mobile, r.f("code"));
            if (st.byPhone(zone, mobile) != null) throw new StubServer.ApiError(20002, "This account is already registered");
            Store.User u = create(st, r.f("nickname").trim());
            u.zone = zone;
            u.mobile = mobile;
            r.msg = "Registered";
            return login(st, u, 1);
        });
        m.put("/api/auth/mobilelogin", r -> {
            String zone = r.f("global_roaming"), mobile = r.f("mobile").trim();
            Store.User u = st.byPhone(zone, mobile);
            // The account is checked before the code, so for an unknown number the code is neither
            // checked nor used up.
            if (u == null) throw new StubServer.ApiError(20001, "This account is not registered yet");
            checkCode(st, zone, mobile, r.f("code"));
            r.msg = "Login successful";
            return login(st, u, 0);
        });
        m.put("/api/auth/thirdlogin", r -> {
            Store.User u = third(st, r);
            // Error 30001 means no account holds this third-party key yet; the client then binds a
            // phone with bindmobile or goes on with skipbind.
            if (u == null) throw new StubServer.ApiError(30001, "Please bind your phone number");
            r.msg = "Login successful";
            return login(st, u, 0);
        });
        m.put("/api/auth/bindmobile", r -> {
            String zone = r.f("global_roaming"), mobile = r.f("mobile").trim();
            checkCode(st, zone, mobile, r.f("code"));
            Store.User u = st.byPhone(zone, mobile);
            // An unknown phone gets a new account, and is_register is 1 only in that case.
            boolean created = u == null;
            if (created) {
                u = create(st, "");
                u.zone = zone;
                u.mobile = mobile;
            }
            // The third-party key replaces whatever key the account held before.
            u.third = r.f("resource_id") + ":" + r.f("access_token");
            r.msg = "Bound";
            return login(st, u, created ? 1 : 0);
        });
        m.put("/api/auth/skipbind", r -> {
            // Unlike bindmobile, an account created here has no phone number.
            Store.User u = third(st, r);
            boolean created = u == null;
            if (created) {
                u = create(st, "");
                u.third = r.f("resource_id") + ":" + r.f("access_token");
            }
            return login(st, u, created ? 1 : 0);
        });
        m.put("/api/auth/logout", r -> {
            // Logging out succeeds even with no token or an unknown one.
            if (r.token != null) st.tokens.remove(r.token);
            r.msg = "Logged out";
            return "";
        });

        m.put("/api/user/info", r -> {
            Store.User u = r.user();
            // join_day counts inclusively: an account that joined today gets "1", one that joined
            // yesterday gets "2".
            return o("user_id", u.id, "coins", u.coins, "diamonds", String.valueOf(u.diamonds), "nickname", u.nickname,
                    "avatar", st.avatar(u), "email", u.email, "global_roaming", u.zone, "mobile", u.mobile,
                    "team_badge_url", st.badge(u), "join_day", String.valueOf(ChronoUnit.DAYS.between(u.joined, today()) + 1),
                    "locale", seed.get("locales"));
        });
        // The coin flow is sent newest first, 10 rows per page.
        m.put("/api/user/coin/flow", r -> page(reversed(r.user().coinFlow), r.i("page"), 10));
        m.put("/api/user/settings", r -> {
            Store.User u = r.user();
            switch (r.f("opt")) {
                case "nickname":
                    String nick = r.f("nickname").trim();
                    // The length is measured after trimming, so "  a  " is rejected as one
                    // character.
                    if (nick.length() < 2 || nick.length() > 16) throw new StubServer.ApiError(10002, "Nickname must be 2-16 characters");
                    u.nickname = nick;
                    break;
                case "email":
                    // An empty email passes and clears the stored address.
                    if (!r.f("email").isEmpty() && !r.f("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                        throw new StubServer.ApiError(10003, "Invalid email address");
                    u.email = r.f("email");
                    break;
                case "avatar":
                    u.avatar = r.f("avatar");
                    break;
                default:
                    throw new StubServer.ApiError(10004, "Unknown setting " + r.f("opt"));
            }
            // Reached only for a known opt, so any successful change of nickname, email or avatar
            // completes the "profile" tasks.
            st.completeTasks(u, "profile");
            r.msg = "Saved";
            return "";
        });
        m.put("/api/user/avatar", r -> {
            JsonArray a = new JsonArray();
            // Each seed avatar name is sent both as a full URL under st.base + "img/" and as the
            // bare name the client stores back through settings.
            for (JsonElement e : seed.getAsJsonArray("avatars")) a.add(o("url", st.base + "img/" + e.getAsString(), "avatar", e.getAsString()));
            return a;
        });
        m.put("/api/user/followus", r -> seed.get("followus"));
        m.put("/api/user/feedback/add", r -> {
            r.user();
            if (r.f("content").trim().isEmpty()) throw new StubServer.ApiError(10005, "Please enter your feedback");
            st.feedback.add(r.f("content"));
            r.msg = "Thanks for your feedback";
            return "";
        });

        m.put("/api/user/push/settings", r -> {
            Store.User u = r.user();
            // Only follows with at least one notification flag on are counted.
            return o("teams", pushCount(u, "team") + " teams", "players", pushCount(u, "player") + " players");
        });
        m.put("/api/user/push/team", r -> pushList(st, r.user(), "team", r.i("page")));
        m.put("/api/user/push/player", r -> pushList(st, r.user(), "player", r.i("page")));
        m.put("/api/user/push/get", r -> {
            // The three arrays line up by index, in the same order as the keys that push/set
            // reads, so flags[0] is the goal flag.
            int[] flags = flags(r.user(), r.i("type"), r.f("id"));
            String[] titles = {"Goal", "Yellow card", "Red card", "Full time", "Kick-off", "News"};
            int[] types = {1, 3, 4, 12, 10, 999};
            JsonArray a = new JsonArray();
            for (int i = 0; i < 6; i++) a.add(o("type", types[i], "title", titles[i], "status", flags[i]));
            return o("list", a);
        });
        m.put("/api/user/push/set", r -> {
            String[] keys = {"push_goal", "push_yellow", "push_red", "push_final", "push_start", "push_news"};
            int[] flags = new int[6];
            for (int i = 0; i < 6; i++) flags[i] = r.i(keys[i]);
            // Flags are stored under "type:id", replacing any earlier set for that team or player.
            r.user().push.put(r.i("type") + ":" + r.f("id"), flags);
            r.msg = "Saved";
            return "";
        });
        m.put("/api/user/push_on", r -> {
            Store.User u = r.user();
            u.pushOn = true;
            st.completeTasks(u, "push_on");
            return "";
        });

        m.put("/api/user/sign", r -> {
            Store.User u = r.user();
            JsonArray rewards = seed.getAsJsonArray("sign_rewards");
            // A check-in counts once per date; a second call the same day gives no coins but
            // returns the same map.
            boolean fresh = !u.signs.contains(today());
            if (fresh) {
                u.signs.add(today());
                int streak = streak(u);
                // Rewards cycle every 7 days: a streak of 9 takes rewards index 1 and is labelled
                // "Day 2". The seed needs at least 7 sign_rewards.
                st.coins(u, rewards.get((streak - 1) % 7).getAsInt(), "Daily check-in", "Day " + ((streak - 1) % 7 + 1));
                st.completeTasks(u, "sign");
                r.msg = "Checked in";
            } else r.msg = "Already checked in today";
            // Today is always in u.signs by here, so streak is at least 1 and inCycle runs 1 to 7;
            // the first inCycle days of the map are marked selected.
            int inCycle = (streak(u) - 1) % 7 + 1;
            JsonArray map = new JsonArray();
            for (int i = 0; i < 7; i++) map.add(o("day", "Day " + (i + 1), "reward", rewards.get(i).getAsString(), "selected", i < inCycle ? 1 : 0));
            return o("sign_suc", fresh ? 1 : 0, "user_coins", u.coins, "sign_combo_text", streak(u) + " days in a row", "sign_map", map);
        });

        // A box's index in this array is the message "type" it lists; t is a per-iteration copy so
        // each lambda keeps its own type.
        String[] boxes = {"reply", "notice", "predict"};
        for (int type = 0; type < 3; type++) {
            int t = type;
            m.put("/api/user/message/" + boxes[type], r -> {
                Store.User u = r.user();
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject msg : inbox(st, u)) if (n(msg, "type") == t) l.add(row(u, msg));
                return page(l, r.i("page"), 10);
            });
        }
        m.put("/api/user/message/detail", r -> {
            Store.User u = r.user();
            for (JsonObject msg : inbox(st, u))
                if (s(msg, "id").equals(r.f("message_id"))) {
                    // Opening a message marks it read; the id is matched as text, though the
                    // response sends it as a number.
                    u.read.add(s(msg, "id"));
                    return o("message_id", n(msg, "id"), "title", s(msg, "title"), "content", s(msg, "content"), "time", s(msg, "time"));
                }
            throw new StubServer.ApiError(10006, "Message not found");
        });
        m.put("/api/user/message/unread", r -> {
            Store.User u = r.user();
            return o("reply_unread", String.valueOf(unread(st, u, 0)), "notice_unread", String.valueOf(unread(st, u, 1)),
                    "predict_unread", String.valueOf(unread(st, u, 2)));
        });

        m.put("/api/payment/report", r -> {
            Store.User u = r.user();
            JsonObject p;
            try {
                // Text that is not JSON, or not a JSON object, gives error 10007.
                p = JsonParser.parseString(r.f("report_data")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new StubServer.ApiError(10007, "Invalid purchase report");
            }
            // The key joins purchaseToken and orderId, and the set's add returns false for a key
            // it already holds, which rejects a repeated report.
            if (!u.purchases.add(s(p, "purchaseToken") + s(p, "orderId"))) throw new StubServer.ApiError(10008, "Purchase already reported");
            for (JsonObject g : objects(seed.getAsJsonArray("diamond_goods")))
                if (s(g, "iap_id").equals(s(p, "productId"))) {
                    st.diamonds(u, n(g, "diamond_number"), "Recharge " + s(g, "price"));
                    r.msg = "Recharge successful";
                    return "";
                }
            throw new StubServer.ApiError(10009, "Unknown product " + s(p, "productId"));
        });
    }

    static Object click(Store st, String key) {
        // Counts clicks per key, starting at 1 on the first.
        st.clicks.merge(key, 1, Integer::sum);
        return "";
    }

    static void checkCode(Store st, String zone, String mobile, String code) {
        String issued = st.sms.get(zone + ":" + mobile);
        // The sent code is trimmed before comparing; a wrong guess leaves the issued code in
        // place, and only a match removes it.
        if (issued == null || !issued.equals(code.trim())) throw new StubServer.ApiError(10010, "Wrong verification code");
        st.sms.remove(zone + ":" + mobile);
    }

    static Store.User create(Store st, String nickname) {
        Store.User u = new Store.User();
        // Ids come from the shared counter, so each new account gets the next number.
        u.id = ++st.nextId;
        // An empty nickname becomes "Fan" plus the id, for example "Fan7".
        u.nickname = nickname.isEmpty() ? "Fan" + u.id : nickname;
        st.users.put(u.id, u);
        st.coins(u, n(st.seed, "register_coins"), "Welcome bonus", "New account");
        return u;
    }

    static Store.User third(Store st, StubServer.Req r) {
        String key = r.f("resource_id") + ":" + r.f("access_token");
        // Linear scan over all users for the exact "resource_id:access_token" key; the first match
        // wins.
        for (Store.User u : st.users.values()) if (u.third.equals(key)) return u;
        return null;
    }

    static JsonObject login(Store st, Store.User u, int isRegister) {
        // st.login issues the api_token sent here; user_id goes out as text, unlike
        // /api/user/info, which sends it as a number.
        return o("user_id", String.valueOf(u.id), "api_token", st.login(u), "coins", u.coins, "avatar", st.avatar(u),
                "mobile", u.mobile, "nickname", u.nickname, "team_badge_url", st.badge(u), "global_roaming", u.zone,
                "is_register", isRegister);
    }

    static List<JsonObject> reversed(List<JsonObject> l) {
        // Works on a copy so the user's stored list keeps its order.
        List<JsonObject> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    static int streak(Store.User u) {
        int days = 0;
        // Counts consecutive signed days back from today: signs on today, yesterday and three days
        // ago give 2. With no sign today the result is still 1.
        for (LocalDate d = today(); u.signs.contains(d); d = d.minusDays(1)) days++;
        return Math.max(days, 1);
    }

    static int[] flags(Store.User u, int type, String id) {
        int[] f = u.push.get(type + ":" + id);
        // A team or player with no stored flags has all six notifications on.
        return f != null ? f : new int[]{1, 1, 1, 1, 1, 1};
    }

    static long pushCount(Store.User u, String kind) {
        int type = kind.equals("team") ? 1 : 2;
        // Follow entries look like "team:12"; the text after "team:" is the id used to look up
        // flags.
        return u.follows.stream().filter(f -> f.startsWith(kind + ":"))
                .filter(f -> java.util.Arrays.stream(flags(u, type, f.substring(kind.length() + 1))).sum() > 0).count();
    }

    static JsonObject pushList(Store st, Store.User u, String kind, int page) {
        List<JsonObject> l = new ArrayList<>();
        int type = kind.equals("team") ? 1 : 2;
        for (String f : u.follows) {
            if (!f.startsWith(kind + ":")) continue;
            int id = parse(f.substring(kind.length() + 1), 0);
            JsonObject e = type == 1 ? st.team(id) : st.players.get(id);
            // Follows whose team or player lookup gives null are left out of the list.
            if (e == null) continue;
            l.add(o("id", id, "logo", s(e, "logo"), "name", s(e, "name"),
                    "has_push", java.util.Arrays.stream(flags(u, type, String.valueOf(id))).sum() > 0 ? 1 : 0));
        }
        // Sorted by id before paging, so pages do not depend on the order of follows.
        l.sort((a, b) -> n(a, "id") - n(b, "id"));
        return page(l, page, 10);
    }

    /** Broadcast messages from the seed (dated relative to today) and the user's own, newest first. */
    static List<JsonObject> inbox(Store st, Store.User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject msg : st.messages.values()) {
            // Each broadcast is copied so the time written here leaves the stored message
            // unchanged.
            JsonObject c = msg.deepCopy();
            c.addProperty("time", fmt(at(msg), "yyyy-MM-dd HH:mm"));
            l.add(c);
        }
        l.addAll(u.inbox);
        // Times are compared as text, newest first; with "yyyy-MM-dd HH:mm" text order matches
        // date order.
        l.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
        return l;
    }

    static JsonObject row(Store.User u, JsonObject msg) {
        return o("message_id", n(msg, "id"), "title", s(msg, "title"), "content", s(msg, "content"), "time", s(msg, "time"),
                "is_read", u.read.contains(s(msg, "id")) ? 1 : 0, "jump_code", n(msg, "jump_code"),
                "jump_data", msg.has("jump_data") ? msg.get("jump_data") : new JsonArray());
    }

    /** Unread messages of one box (0 reply, 1 notice, 2 predict), or of all with -1. */
    static int unread(Store st, Store.User u, int type) {
        int c = 0;
        // A message counts when it is in the chosen box (or type is negative) and its id is not in
        // u.read.
        for (JsonObject msg : inbox(st, u)) if ((type < 0 || n(msg, "type") == type) && !u.read.contains(s(msg, "id"))) c++;
        return c;
    }
}
