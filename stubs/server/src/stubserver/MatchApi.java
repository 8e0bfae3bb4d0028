// Stand-in for the app's backend: match lists by day and state (with the user's competition
// filter and follows), live polling, match detail tabs (facts, analysis, lineups, odds from two
// companies with history, intelligence, predictions, plan), alert settings, the chat room's
// history over HTTP, and the 10001 match pushes sent to followers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.*;

class MatchApi {
    static final String[] SETTINGS = {"goal", "1", "Goal", "yellow_card", "3", "Yellow card", "red_card", "4", "Red card", "second_yellow", "15", "Second yellow"};

    static void register(Map<String, StubServer.Handler> m, Store st) {
        m.put("/api/football/matches/all", r -> grouped(st, r, list(st, r, "all")));
        m.put("/api/football/matches/follow_list", r -> {
            r.user();
            return grouped(st, r, list(st, r, "follow"));
        });
        m.put("/api/football/matches/ongoing", r -> o("list", rows(st, r, list(st, r, "ongoing"))));
        m.put("/api/football/matches/loop", r -> o("list", rows(st, r, list(st, r, r.f("list")))));
        m.put("/api/football/matches/schedule", r -> o("list", rows(st, r, byDate(st, r, 1))));
        m.put("/api/football/matches/result", r -> o("list", rows(st, r, byDate(st, r, 3))));
        m.put("/api/football/matches/follow", r -> {
            JsonObject match = match(st, r.f("match_id"));
            NewsApi.toggle(r.user().follows, "match:" + n(match, "id"), r.i("follow") == 1);
            r.msg = r.i("follow") == 1 ? "Followed" : "Unfollowed";
            return "";
        });
        m.put("/api/football/matches/follow_cnt", r -> o("follow_cnt", list(st, r, "follow").size()));
        m.put("/api/football/matches/filter", r -> {
            Set<Integer> filter = filter(st, r);
            JsonArray a = new JsonArray();
            for (JsonObject c : st.comps.values()) {
                int cnt = 0;
                for (JsonObject x : st.matches.values()) if (n(x, "comp") == n(c, "id") && n(x, "day") == 0) cnt++;
                a.add(o("competition_id", n(c, "id"), "name", s(c, "name"), "logo", s(c, "logo"), "cnt", String.valueOf(cnt),
                        "selected", filter == null || filter.contains(n(c, "id")) ? 1 : 0));
            }
            return o("list", a);
        });
        m.put("/api/football/matches/filter_save", r -> {
            Set<Integer> chosen = new HashSet<>(ids(r.f("competition_ids").replace(" ", "")));
            if (chosen.isEmpty()) throw new StubServer.ApiError(10030, "Please choose at least one competition");
            if (r.user != null) r.user.filter = chosen; else st.deviceFilters.put(r.headers.getOrDefault("oks-deviceid", ""), chosen);
            r.msg = "Saved";
            return "";
        });
        m.put("/api/football/matches/setting", r -> {
            Store.User u = r.user();
            JsonArray a = new JsonArray();
            for (int i = 0; i < SETTINGS.length; i += 3)
                a.add(o("type", parse(SETTINGS[i + 1], 0), "title", SETTINGS[i + 2], "status", u.settings.getOrDefault(SETTINGS[i], 1)));
            return o("match_setting", a, "sound", u.settings.getOrDefault("sound", 1), "vibration", u.settings.getOrDefault("vibration", 1));
        });
        m.put("/api/football/matches/setting_save", r -> {
            Store.User u = r.user();
            r.fields.forEach((k, v) -> u.settings.put(k, parse(v, 1)));
            r.msg = "Saved";
            return "";
        });

        m.put("/api/football/matches/detail", r -> {
            JsonObject x = match(st, r.f("match_id")), i = st.item(x, r.user);
            JsonObject home = st.team(n(x, "home")), away = st.team(n(x, "away"));
            int[] half = st.score(x, 45);
            JsonArray live = new JsonArray();
            if (n(x, "live") == 1 && n(x, "state") == 2) live.add(o("name", "Line 1", "url", st.base + "live/" + n(x, "id") + ".m3u8"));
            return o("match_id", n(x, "id"), "comp_name", s(st.comps.get(n(x, "comp")), "name"), "home_team", s(home, "name"),
                    "home_team_id", n(home, "id"), "home_logo", s(home, "logo"), "home_score", s(i, "home_score"), "home_half_score", String.valueOf(half[0]),
                    "away_team", s(away, "name"), "away_team_id", n(away, "id"), "away_logo", s(away, "logo"), "away_score", s(i, "away_score"),
                    "away_half_score", String.valueOf(half[1]), "match_time", fmt(st.kickoff(x), "yyyy-MM-dd HH:mm"), "show_score", i.get("show_score"),
                    "follow", i.get("follow"), "status", st.status(x), "status_id", st.statusId(x), "ing", s(i, "ing"), "live_url", live,
                    "match_status", n(x, "state"));
        });
        m.put("/api/football/matches/detail_loop", r -> {
            JsonObject x = match(st, r.f("match_id")), i = st.item(x, r.user);
            int[] half = st.score(x, 45);
            return o("match_id", n(x, "id"), "home_score", s(i, "home_score"), "away_score", s(i, "away_score"),
                    "home_half_score", String.valueOf(half[0]), "away_half_score", String.valueOf(half[1]), "follow", i.get("follow"),
                    "ing", s(i, "ing"), "match_status", n(x, "state"), "show_score", i.get("show_score"), "status", st.status(x), "status_id", st.statusId(x));
        });
        m.put("/api/football/matches/detail_tabcard", r -> {
            JsonObject x = match(st, r.f("match_id"));
            String[] titles = {"Facts", "Analysis", "Lineup", "Odds", "Intelligence", "Predict", "Chat", "Plan"};
            String def = n(x, "state") == 1 ? "2" : "1";
            JsonArray tabs = new JsonArray();
            for (int k = 1; k <= 8; k++) {
                if (k == 8 && !st.hasPlan(x)) continue;
                tabs.add(o("key", String.valueOf(k), "title", titles[k - 1], "tab_default", def.equals(String.valueOf(k)) ? 1 : 0,
                        "is_hot", k == 7 && n(x, "state") == 2 ? 1 : 0));
            }
            return o("tab", tabs);
        });
        m.put("/api/football/matches/detail_fact", r -> fact(st, match(st, r.f("match_id"))));
        m.put("/api/football/matches/detail_lineup", r -> lineup(st, match(st, r.f("match_id"))));
        m.put("/api/football/matches/detail_Intelligence", r -> {
            JsonObject x = match(st, r.f("match_id"));
            return o("content", x.has("intel") ? s(x, "intel") : "No intelligence for this match yet.");
        });
        m.put("/api/football/matches/analysis", r -> analysis(st, match(st, r.f("match_id")), r.i("day_number") > 0 ? r.i("day_number") : 6, r.f("type")));
        m.put("/api/football/matches/detail_odds_company", r -> {
            match(st, r.f("match_id"));
            JsonArray a = new JsonArray();
            for (JsonObject c : objects(st.seed.getAsJsonArray("companies")))
                a.add(o("company_id", s(c, "id"), "title", s(c, "name"), "isSelected", false)); // the app marks the company the user opened
            return o("title", "Companies", "company_list", a);
        });
        m.put("/api/football/matches/detail_odds", r -> odds(st, match(st, r.f("match_id")), type(r)));
        m.put("/api/football/matches/detail_odds_list", r -> oddsList(st, match(st, r.f("match_id")), type(r), r.i("company_id")));
        m.put("/api/football/matches/detail_predict", r -> {
            JsonObject x = match(st, r.f("match_id"));
            JsonArray list = PredictApi.matchPredicts(st, x, r.user);
            return o("title", "Predict and win coins", "tips", "Odds change with the market; your order uses the odds at the moment you confirm.",
                    "close_time", fmt(st.kickoff(x), "yyyy-MM-dd HH:mm"), "param", PredictApi.param(list), "predict_list", list);
        });
        m.put("/api/football/matches/detail_plan", r -> o("plan", PredictApi.plan(st, match(st, r.f("match_id")), r.user)));

        m.put("/api/im/chatroom/football_match", r -> {
            JsonObject x = match(st, r.f("match_id"));
            List<JsonObject> msgs = st.chat.getOrDefault("match_" + n(x, "id"), new ArrayList<>());
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject msg : msgs.subList(Math.max(0, msgs.size() - 30), msgs.size()))
                if (r.user == null || !r.user.reported.contains("chat:" + s(msg, "msg_id"))) shown.add(msg);
            boolean open = n(x, "state") != 3;
            return o("room_id", "match_" + n(x, "id"), "can_send", open ? 1 : 0, "disable_text", open ? "" : "The match has ended, the chat room is closed",
                    "msg_list", shown);
        });
        m.put("/api/im/chatroom/msg_report", r -> NewsApi.report(st, r, "chat:" + r.f("msg_id")));
    }

    static JsonObject match(Store st, String id) {
        return NewsApi.find(st.matches, id, "Match");
    }

    static String type(StubServer.Req r) {
        String t = r.f("type");
        return t.equals("asia") || t.equals("bs") ? t : "eu";
    }

    /** The competitions shown in match lists: the user's choice, or the device's when logged out; null shows all. */
    static Set<Integer> filter(Store st, StubServer.Req r) {
        return r.user != null ? r.user.filter : st.deviceFilters.get(r.headers.getOrDefault("oks-deviceid", ""));
    }

    /** Matches of a list tab: all (today), ongoing (live) or follow (the user's, any day). */
    static List<JsonObject> list(Store st, StubServer.Req r, String which) {
        Set<Integer> filter = filter(st, r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.matchesOf(0)) {
            boolean follow = r.user != null && r.user.follows.contains("match:" + n(x, "id"));
            boolean in = which.equals("follow") ? follow : (filter == null || filter.contains(n(x, "comp")))
                    && (which.equals("ongoing") ? n(x, "state") == 2 : n(x, "day") == 0);
            if (in) l.add(x);
        }
        return l;
    }

    /** Matches on the requested day (date=yyyy-MM-d, GMT+8) in one state (1 upcoming, 3 finished). */
    static List<JsonObject> byDate(Store st, StubServer.Req r, int state) {
        String[] p = r.f("date").split("-");
        LocalDate day = p.length == 3 ? LocalDate.of(parse(p[0], 2000), parse(p[1], 1), parse(p[2], 1)) : today();
        long offset = ChronoUnit.DAYS.between(today(), day);
        Set<Integer> filter = filter(st, r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.matchesOf(0))
            if (n(x, "day") == offset && n(x, "state") == state && (filter == null || filter.contains(n(x, "comp")))) l.add(x);
        return l;
    }

    static List<JsonObject> rows(Store st, StubServer.Req r, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) out.add(st.item(x, r.user));
        return out;
    }

    static JsonObject grouped(Store st, StubServer.Req r, List<JsonObject> l) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject i : rows(st, r, l)) days.computeIfAbsent(s(i, "match_date"), k -> new JsonArray()).add(i);
        JsonArray a = new JsonArray();
        days.forEach((d, items) -> a.add(o("time", d, "data", items)));
        return o("list", a);
    }

    static String name(Store st, JsonObject x, JsonArray e, int at) {
        JsonObject p = e.size() > at ? st.player(n(x, e.get(2).getAsInt() == 1 ? "home" : "away"), e.get(at).getAsInt()) : null;
        return p == null ? "" : s(p, "name");
    }

    static JsonObject pair(Object home, Object away) {
        return o("home", home, "away", away);
    }

    static JsonObject fact(Store st, JsonObject x) {
        JsonObject home = st.team(n(x, "home")), away = st.team(n(x, "away"));
        JsonArray lines = new JsonArray(), pies = new JsonArray();
        int corner[] = new int[2], minute = n(x, "state") == 2 ? st.minute(x) : 90;
        if (n(x, "state") != 1 && x.has("stats"))
            for (JsonElement e : x.getAsJsonArray("stats")) {
                JsonArray row = e.getAsJsonArray();
                boolean pie = row.size() > 3;
                int h = row.get(1).getAsInt(), a = row.get(2).getAsInt();
                if (!pie) { h = h * minute / 90; a = a * minute / 90; }
                if (row.get(0).getAsString().equals("Corners")) { corner[0] = h; corner[1] = a; }
                (pie ? pies : lines).add(o("title", row.get(0).getAsString(), "home", h, "away", a));
            }
        JsonArray commentary = new JsonArray();
        List<JsonArray> events = st.events(x);
        if (n(x, "state") == 3) commentary.add(o("time", "FT", "type", 12, "position", 1, "text_0", "Full time", "text_1", ""));
        for (int k = events.size() - 1; k >= 0; k--) {
            JsonArray e = events.get(k);
            int type = e.get(1).getAsInt();
            String second = name(st, x, e, 4);
            commentary.add(o("time", e.get(0).getAsInt() + "'", "type", type, "position", e.get(2).getAsInt(), "text_0", name(st, x, e, 3),
                    "text_1", second.isEmpty() ? "" : (type == 9 ? "In: " : "Assist: ") + second));
        }
        if (n(x, "state") != 1) commentary.add(o("time", "0'", "type", 10, "position", 1, "text_0", "Kick-off", "text_1", ""));
        JsonArray info = new JsonArray();
        info.add(o("title", "Competition", "text", s(st.comps.get(n(x, "comp")), "name"), "jump_code", 1001, "jump_data", arr("", s(x, "comp"))));
        info.add(o("title", "Venue", "text", s(home, "venue"), "jump_code", 0, "jump_data", arr()));
        info.add(o("title", "Kick-off", "text", fmt(st.kickoff(x), "yyyy-MM-dd HH:mm"), "jump_code", 0, "jump_data", arr()));
        JsonArray dict = new JsonArray();
        String[] legend = {"1", "Goal", "8", "Penalty", "17", "Own goal", "3", "Yellow card", "4", "Red card", "15", "Second yellow", "9", "Substitution"};
        for (int k = 0; k < legend.length; k += 2) dict.add(o("type", parse(legend[k], 0), "title", legend[k + 1]));
        return o("fact", o("corner", pair(corner[0], corner[1]), "yellow_card", pair(st.count(x, 1, 3), st.count(x, 2, 3)),
                        "red_card", pair(st.count(x, 1, 4, 15), st.count(x, 2, 4, 15)), "team_id", pair(n(home, "id"), n(away, "id")),
                        "team_logo", pair(s(home, "logo"), s(away, "logo")), "team_name", pair(s(home, "name"), s(away, "name")),
                        "line_bar", lines, "pie_bar", pies),
                "fact_dict", dict, "information_title", "Information", "information", info,
                "match_commentary_title", "Live events", "match_commentary", commentary);
    }

    static JsonObject lineup(Store st, JsonObject x) {
        JsonObject out = new JsonObject();
        List<JsonArray> events = st.events(x);
        for (String side : new String[]{"home", "away"}) {
            JsonObject t = st.team(n(x, side));
            int sideNo = side.equals("home") ? 1 : 2;
            JsonArray starters = new JsonArray(), bench = new JsonArray();
            int squad = s(t, "squad").split("\\|").length;
            for (int i = 1; i <= squad; i++) {
                JsonObject p = st.player(n(t, "id"), i);
                JsonArray incidents = new JsonArray();
                int benchType = 0;
                for (JsonArray e : events) {
                    if (e.get(2).getAsInt() != sideNo) continue;
                    int type = e.get(1).getAsInt();
                    if (e.size() > 3 && e.get(3).getAsInt() == i) incidents.add(type);
                    if (type == 9 && e.size() > 4 && e.get(4).getAsInt() == i) benchType = 1;
                    if (type == 9 && e.get(3).getAsInt() == i) benchType = 2;
                }
                JsonObject base = o("player_id", n(p, "id"), "name", s(p, "name"), "logo", s(p, "logo"), "shirt_number", n(p, "shirt"));
                if (i <= 11) {
                    JsonObject b = base.deepCopy();
                    b.addProperty("x", 0);
                    b.addProperty("y", 0);
                    b.add("incidents", incidents);
                    starters.add(b);
                }
                if (i > 11 || benchType == 2) {
                    base.addProperty("type", benchType);
                    bench.add(base);
                }
            }
            out.addProperty(side + "_team_id", n(t, "id"));
            out.addProperty(side + "_team_name", s(t, "name"));
            out.addProperty(side + "_team_logo", s(t, "logo"));
            out.addProperty(side + "_formation", s(t, "formation"));
            out.add(side + "_lineup", starters);
            out.add(side + "_bench", bench);
        }
        JsonObject i = st.item(x, null);
        out.addProperty("bench_title", "Substitutes");
        out.addProperty("qrcode", st.base + "page/match_" + n(x, "id"));
        for (String k : new String[]{"home_score", "away_score", "show_score", "comp"}) out.add(k, i.get(k));
        out.addProperty("match_time", fmt(st.kickoff(x), "yyyy-MM-dd HH:mm"));
        return out;
    }

    // ---- odds: the seed holds company 1's snapshots per type (first = initial, last = live); company 2 adds its margin ----

    static List<String[]> snapshots(Store st, JsonObject x, String type, int company) {
        double margin = 0;
        for (JsonObject c : objects(st.seed.getAsJsonArray("companies"))) if (n(c, "id") == company) margin = c.get("margin").getAsDouble();
        List<String[]> l = new ArrayList<>();
        for (JsonElement e : x.getAsJsonObject("odds").getAsJsonArray(type)) {
            JsonArray a = e.getAsJsonArray();
            l.add(new String[]{String.format("%.2f", d(a.get(0)) + margin),
                    type.equals("eu") ? String.format("%.2f", d(a.get(1)) + margin) : a.get(1).getAsString(), String.format("%.2f", d(a.get(2)) - margin)});
        }
        return l;
    }

    static String color(String now, String before) {
        int c = parse(now.replace(".", ""), 0) - parse(before.replace(".", ""), 0);
        return c > 0 ? "#e53935" : c < 0 ? "#43a047" : "#333333";
    }

    static String[] header(String type) {
        return type.equals("eu") ? new String[]{"Home", "Draw", "Away"} : type.equals("asia") ? new String[]{"Home", "Handicap", "Away"} : new String[]{"Over", "Line", "Under"};
    }

    static JsonObject odds(Store st, JsonObject x, String type) {
        String[] h = header(type);
        JsonArray rows = new JsonArray();
        for (JsonObject c : objects(st.seed.getAsJsonArray("companies"))) {
            List<String[]> snaps = snapshots(st, x, type, n(c, "id"));
            String[] first = snaps.get(0), last = snaps.get(snaps.size() - 1);
            rows.add(o("company", s(c, "name"), "company_id", n(c, "id"), "initial_title", "Initial", "sport_title", n(x, "state") == 1 ? "Latest" : "Live",
                    "initial_win", first[0], "initial_draw", first[1], "initial_lose", first[2],
                    "sport_win", last[0], "sport_draw", last[1], "sport_lose", last[2],
                    "initial_win_color", "#333333", "initial_draw_color", "#333333", "initial_lose_color", "#333333",
                    "sport_win_color", color(last[0], first[0]), "sport_draw_color", type.equals("eu") ? color(last[1], first[1]) : "#333333",
                    "sport_lose_color", color(last[2], first[2])));
        }
        return o("header", arr("Company", "", h[0], h[1], h[2]), "odds", rows);
    }

    static JsonObject oddsList(Store st, JsonObject x, String type, int company) {
        String[] h = header(type);
        List<String[]> snaps = snapshots(st, x, type, company == 0 ? 1 : company);
        JsonArray body = new JsonArray();
        for (int k = snaps.size() - 1; k >= 0; k--) {
            String[] s = snaps.get(k), prev = snaps.get(Math.max(0, k - 1));
            String time = fmt(st.kickoff(x).minusHours(6L * (snaps.size() - 1 - k)), "MM-dd HH:mm");
            body.add(arr(o("text", s[0], "color", color(s[0], prev[0])), o("text", s[1], "color", type.equals("eu") ? color(s[1], prev[1]) : "#333333"),
                    o("text", s[2], "color", color(s[2], prev[2])), o("text", time, "color", "#999999")));
        }
        return o("header", arr(h[0], h[1], h[2], "Time"), "body", body);
    }

    // ---- analysis ----

    static String result(Store st, JsonObject x, int teamId) {
        int[] sc = st.score(x, 999);
        int mine = n(x, "home") == teamId ? sc[0] : sc[1], theirs = n(x, "home") == teamId ? sc[1] : sc[0];
        return mine > theirs ? "W" : mine == theirs ? "D" : "L";
    }

    static String resultColor(String r) {
        return r.equals("W") ? "#e53935" : r.equals("D") ? "#1e88e5" : "#43a047";
    }

    static JsonObject history(Store st, JsonObject x, int teamId) {
        int[] sc = st.score(x, 999);
        String res = result(st, x, teamId);
        return o("home_team_name", s(st.team(n(x, "home")), "name"), "away_team_name", s(st.team(n(x, "away")), "name"),
                "home_team_color", n(x, "home") == teamId ? "#e53935" : "#333333", "away_team_color", n(x, "away") == teamId ? "#e53935" : "#333333",
                "competition_name", s(st.comps.get(n(x, "comp")), "short"), "match_time", fmt(st.kickoff(x), "yy-MM-dd"),
                "home_team_score0", String.valueOf(sc[0]), "away_team_score0", String.valueOf(sc[1]), "team_score", sc[0] + "-" + sc[1], "team_score_color", resultColor(res), "turn_around", res, "turn_around_color", resultColor(res));
    }

    static JsonObject analysis(Store st, JsonObject x, int count, String type) {
        int home = n(x, "home"), away = n(x, "away");
        JsonArray table = new JsonArray();
        for (JsonObject row : FavoriteApi.standings(st, n(x, "comp")))
            if (n(row, "team_id") == home || n(row, "team_id") == away)
                table.add(o("team_name", s(row, "name"), "team_logo", s(row, "logo"), "position", s(row, "position"), "pts", s(row, "points"),
                        "goal", s(row, "gl"), "comp_stats", s(row, "wdl")));
        JsonArray vs = new JsonArray();
        int[] tally = new int[3];
        for (JsonObject y : st.matchesOf(home))
            if (n(y, "state") == 3 && (n(y, "home") == away || n(y, "away") == away)) {
                vs.add(history(st, y, home));
                String res = result(st, y, home);
                tally[res.equals("W") ? 0 : res.equals("D") ? 1 : 2]++;
            }
        int total = Math.max(1, vs.size());
        JsonObject[] items = new JsonObject[3];
        String[] titles = {"Win", "Draw", "Loss"}, colors = {"#e53935", "#1e88e5", "#43a047"};
        for (int k = 0; k < 3; k++) items[k] = o("title", titles[k], "color", colors[k], "count", tally[k], "present", tally[k] * 100 / total + "%");
        JsonArray[] last = {new JsonArray(), new JsonArray()}, future = {new JsonArray(), new JsonArray()};
        int[] teams = {home, away};
        for (int k = 0; k < 2; k++) {
            List<JsonObject> played = st.matchesOf(teams[k]);
            java.util.Collections.reverse(played);
            for (JsonObject y : played) {
                boolean atHome = n(y, "home") == teams[k];
                if (n(y, "state") == 3 && last[k].size() < count && (type.equals("home") ? atHome : !type.equals("away") || !atHome))
                    last[k].add(history(st, y, teams[k]));
            }
            for (JsonObject y : st.matchesOf(teams[k]))
                if (n(y, "state") == 1 && y != x)
                    future[k].add(o("home_team_name", s(st.team(n(y, "home")), "name"), "away_team_name", s(st.team(n(y, "away")), "name"),
                            "competition_name", s(st.comps.get(n(y, "comp")), "short"), "match_time", fmt(st.kickoff(y), "MM-dd"),
                            "interval", n(y, "day"), "vs_text", "VS"));
        }
        JsonObject ht = st.team(home), at = st.team(away);
        return o("team_info", o("home_team_id", home, "home_team_logo", s(ht, "logo"), "home_team_name_en", s(ht, "name"),
                        "away_team_id", away, "away_team_logo", s(at, "logo"), "away_team_name_en", s(at, "name")),
                "competition_table", o("title", "League table", "league_id", s(x, "comp"), "competition_team", table,
                        "table_head", o("head_1", "Team", "head_2", "W/D/L", "head_3", "Goals", "head_4", "Pts", "head_5", "Pos")),
                "history_vs", o("title", "Head to head", "history_vs_curr", vs.size(), "history_vs_matches", vs,
                        "history_vs_home_win", items[0], "history_vs_draw", items[1], "history_vs_away_win", items[2],
                        "scale_name_left", s(ht, "name"), "scale_name_right", s(at, "name"),
                        "table_head", o("head_1", "Date", "head_2", "Match", "head_3", "Result")),
                "last_game", o("title", "Recent form", "history_home_matches", last[0], "history_away_matches", last[1],
                        "table_head", o("head_1", "Date", "head_2", "Match", "head_3", "Result")),
                "future_match", o("title", "Upcoming", "home_future_match", future[0], "away_future_match", future[1],
                        "table_head", o("head_1", "Date", "head_2", "Match", "head_3", "Days")));
    }

    /** Builds a 10001 push for a match event and sends it to followers who keep that alert on. */
    static int pushEvent(Store st, Sockets sockets, int matchId, int type, int side) {
        JsonObject x = st.matches.get(matchId);
        if (x == null) return 0;
        JsonObject i = st.item(x, null), home = st.team(n(x, "home")), away = st.team(n(x, "away"));
        JsonObject first = side == 1 ? home : away, second = side == 1 ? away : home;
        String firstScore = s(i, side == 1 ? "home_score" : "away_score"), secondScore = s(i, side == 1 ? "away_score" : "home_score");
        boolean goal = type == 1 || type == 8 || type == 17;
        String json = o("code", 10001, "data", o("type", type, "has_second", goal ? 1 : 0, "high_light", goal ? 1 : 0,
                "time", n(x, "state") == 2 ? st.minute(x) + "'" : st.status(x),
                "first", o("logo", s(first, "logo"), "name", s(first, "name"), "score", firstScore),
                "second", o("logo", s(second, "logo"), "name", s(second, "name"), "score", secondScore),
                "jump_code", 1002, "jump_data", arr("", String.valueOf(matchId), "1"))).toString();
        String key = "goal";
        for (int k = 0; k < SETTINGS.length; k += 3) if (SETTINGS[k + 1].equals(String.valueOf(type))) key = SETTINGS[k];
        int sent = 0;
        for (Store.User u : st.users.values())
            if (u.follows.contains("match:" + matchId) && u.settings.getOrDefault(key, 1) == 1) sent += sockets.send(u, json);
        return sent;
    }
}
