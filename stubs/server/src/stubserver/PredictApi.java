// Stand-in for the app's backend: coin predictions on matches (full-time result and total goals,
// odds from the seed) and on entertainment questions, orders that deduct coins (20003 when too
// few), settlement once a match is finished, records, stats and the weekly leaderboard; and the
// paid expert plans (OK prediction) bought with diamonds.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

class PredictApi {
    static final String[] RESULT = {"Home", "Draw", "Away"};

    static void register(Map<String, StubServer.Handler> m, Store st) {
        m.put("/api/predict/index", r -> {
            int open = 0, ent = 0;
            for (JsonObject x : st.matches.values()) if (n(x, "state") == 1) open += 2;
            for (JsonObject e : st.ents.values()) if (entOpen(e)) ent++;
            return o("board_status", 1, "coins", r.user == null ? "0" : String.valueOf(r.user.coins), "match_predict_num", String.valueOf(open),
                    "ent_predict_num", String.valueOf(ent), "tips", st.base + "page/predict_rules");
        });
        m.put("/api/predict/match/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject x : st.matchesOf(0)) {
                if (n(x, "state") != 1) continue;
                JsonObject home = st.team(n(x, "home")), away = st.team(n(x, "away"));
                for (JsonElement e : matchPredicts(st, x, r.user)) {
                    JsonObject p = e.getAsJsonObject();
                    all.add(o("predict_id", s(p, "predict_id"), "play_type", s(p, "predict_name"), "option", p.get("option"),
                            "match_id", s(x, "id"), "competition", s(st.comps.get(n(x, "comp")), "name"),
                            "home_team_id", n(home, "id"), "home_team_name", s(home, "name"), "home_team_logo", s(home, "logo"),
                            "away_team_id", n(away, "id"), "away_team_name", s(away, "name"), "away_team_logo", s(away, "logo"),
                            "match_day", fmt(st.kickoff(x), "yyyy-MM-dd"), "match_time", fmt(st.kickoff(x), "HH:mm"),
                            "close_ts", String.valueOf(st.kickoff(x).toEpochSecond()), "match_timestamp", st.kickoff(x).toEpochSecond(),
                            "predict_count", String.valueOf(n(x, "predict_count") + orders(st, s(p, "predict_id"))),
                            "is_buy", bought(r.user, s(p, "predict_id")) ? 1 : 0, "bg_type", all.size() % 3));
                }
            }
            return cursorPage(r, all);
        });
        m.put("/api/predict/ent/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject e : st.ents.values()) {
                if (!entOpen(e)) continue;
                all.add(o("predict_id", "e" + n(e, "id"), "title", s(e, "title"), "desc", s(e, "desc"), "option", entOptions(st, e, r.user),
                        "close_time", fmt(at(e), "yyyy-MM-dd HH:mm"), "close_ts", String.valueOf(at(e).toEpochSecond()),
                        "is_buy", bought(r.user, "e" + n(e, "id")) ? 1 : 0));
            }
            all.sort((a, b) -> s(a, "close_ts").compareTo(s(b, "close_ts")));
            return cursorPage(r, all);
        });
        m.put("/api/predict/odds", r -> {
            JsonArray rows = new JsonArray();
            for (String id : r.f("odds_data").split(",")) {
                JsonObject p = find(st, id.trim(), null);
                if (p == null) continue;
                for (JsonObject opt : objects(p.getAsJsonArray("option")))
                    rows.add(arr(id.trim(), s(opt, "option_key"), s(opt, "option_odds"), "0"));
            }
            return o("param", r.f("odds_data"), "odds", rows);
        });
        m.put("/api/predict/order/init_cart", r -> {
            Store.User u = r.user();
            String id = r.f("predict_id");
            JsonObject p = find(st, id, u), opt = option(p, r.f("option_key"));
            JsonObject x = id.startsWith("m") ? st.matches.get(parse(id.substring(1, id.indexOf('-')), 0)) : null;
            return o("title", x == null ? s(p, "title") : s(st.team(n(x, "home")), "name") + " vs " + s(st.team(n(x, "away")), "name"),
                    "play_type_name", s(p, "predict_name"), "home_team_name", x == null ? "" : s(st.team(n(x, "home")), "name"),
                    "away_team_name", x == null ? "" : s(st.team(n(x, "away")), "name"), "option_key", parse(s(opt, "option_key"), 0),
                    "option_value", s(opt, "option_value"), "option_odds", opt.get("option_odds").getAsDouble(), "option_odds_desc", "x" + s(opt, "option_odds"),
                    "coins_list", arr(10, 50, 100, 500, 1000), "max_predict_coins", 1000, "user_coins", u.coins,
                    "tips", "Coins are returned times the odds if your pick wins.", "param", id);
        });
        m.put("/api/predict/order", r -> {
            Store.User u = r.user();
            String id = r.f("predict_id");
            JsonObject p = find(st, id, u), opt = option(p, r.f("option_key"));
            int coins = r.i("order_coins");
            if (coins <= 0 || coins > 1000) throw new StubServer.ApiError(10051, "Choose between 1 and 1000 coins");
            if (u.coins < coins) throw new StubServer.ApiError(20003, "Not enough coins");
            st.coins(u, -coins, "Prediction", s(p, "predict_name") + ": " + s(opt, "option_value"));
            u.predicts.add(o("id", ++st.nextId, "predict_id", id, "option_key", s(opt, "option_key"), "coins", coins,
                    "odds", s(opt, "option_odds"), "time", now("yyyy-MM-dd HH:mm"), "match_id", id.startsWith("m") ? parse(id.substring(1, id.indexOf('-')), 0) : 0));
            st.notify(u, 2, "Prediction placed", s(p, "predict_name") + ": " + s(opt, "option_value") + " for " + coins + " coins", 0, arr());
            st.completeTasks(u, "predict");
            r.msg = "Prediction placed";
            return o("order_coins", coins, "play_type", s(p, "predict_name"), "user_coins", u.coins);
        });
        m.put("/api/predict/user/match", r -> records(st, r, true));
        m.put("/api/predict/user/ent", r -> records(st, r, false));
        m.put("/api/predict/user/stats", r -> {
            Store.User u = settle(st, r.user());
            int done = 0, won = 0, profit = 0;
            for (JsonObject o : u.predicts)
                if (n(o, "settle") > 0) { done++; won += n(o, "settle") == 1 ? 1 : 0; profit += n(o, "payout") - n(o, "coins"); }
            return o("stats", arr(o("name", "Predictions", "unit", "", "value", String.valueOf(u.predicts.size())),
                    o("name", "Win rate", "unit", "%", "value", String.valueOf(done == 0 ? 0 : won * 100 / done)),
                    o("name", "Profit", "unit", "coins", "value", String.valueOf(profit))));
        });
        m.put("/api/predict/user/board", r -> {
            boolean roi = r.i("board_type") == 2;
            int week = r.i("week") == 1 ? 1 : 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : objects(st.seed.getAsJsonArray("board"))) {
                Store.User u = st.users.get(n(b, "user"));
                rows.add(o("user_id", u.id, "nickname", u.nickname, "avatar", st.avatar(u),
                        "v", b.getAsJsonArray(roi ? "roi" : "profit").get(week).getAsInt()));
            }
            ZonedDateTime monday = today().with(DayOfWeek.MONDAY).minusWeeks(1 - week).atStartOfDay(TZ);
            for (Store.User u : st.users.values()) {
                int stake = 0, profit = 0;
                for (JsonObject o : settle(st, u).predicts)
                    if (n(o, "settle") > 0 && s(o, "time").compareTo(fmt(monday, "yyyy-MM-dd")) >= 0 && s(o, "time").compareTo(fmt(monday.plusWeeks(1), "yyyy-MM-dd")) < 0) {
                        stake += n(o, "coins");
                        profit += n(o, "payout") - n(o, "coins");
                    }
                if (stake > 0) rows.add(o("user_id", u.id, "nickname", u.nickname, "avatar", st.avatar(u), "v", roi ? profit * 100 / stake : profit));
            }
            rows.sort((a, b) -> n(b, "v") - n(a, "v"));
            JsonArray board = new JsonArray();
            JsonObject me = null;
            String[] rewards = {"3000 coins", "2000 coins", "1000 coins"};
            for (int k = 0; k < rows.size(); k++) {
                JsonObject row = rows.get(k);
                JsonObject out = o("user_id", n(row, "user_id"), "nickname", s(row, "nickname"), "avatar", s(row, "avatar"), "position", String.valueOf(k + 1),
                        "value", n(row, "v") + (roi ? "%" : ""), "reward", k < 3 ? rewards[k] : "");
                if (k < 10) board.add(out);
                if (r.user != null && n(row, "user_id") == r.user.id) me = out;
            }
            if (me == null && r.user != null)
                me = o("user_id", r.user.id, "nickname", r.user.nickname, "avatar", st.avatar(r.user), "position", "-", "value", roi ? "0%" : "0", "reward", "");
            return o("title", roi ? "ROI leaderboard" : "Profit leaderboard", "time", fmt(monday, "MM-dd") + " ~ " + fmt(monday.plusDays(6), "MM-dd"),
                    "tips", "Top 3 of the week win coins", "rule_url", st.base + "page/leaderboard_rules", "board", board, "curr_user", me);
        });

        m.put("/api/plan/index", r -> {
            List<Integer> results = new ArrayList<>();
            List<JsonObject> done = st.matchesOf(0);
            java.util.Collections.reverse(done);
            for (JsonObject x : done) if (st.hasPlan(x) && n(x, "state") == 3) results.add(planWon(st, x) ? 1 : 0);
            JsonArray recent = new JsonArray();
            for (int size : new int[]{5, 10, 0}) {
                List<Integer> part = size == 0 || size > results.size() ? results : results.subList(0, size);
                recent.add(o("title", size == 0 ? "All" : "Last " + size, "percent", part.isEmpty() ? 0 : part.stream().mapToInt(i -> i).sum() * 100 / part.size()));
            }
            return o("image", st.base + "img/plan-banner", "recent_results", recent);
        });
        m.put("/api/plan/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : st.matchesOf(0)) if (st.hasPlan(x)) rows.add(planRow(st, x, r.user));
            rows.sort((a, b) -> (n(a, "status") == 4 ? 1 : 0) - (n(b, "status") == 4 ? 1 : 0));
            return page(rows, r.i("page"), 10);
        });
        m.put("/api/plan/order_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bought : CommonApi.reversed(r.user().plans)) {
                JsonObject x = st.matches.get(n(bought, "match_id")), row = planRow(st, x, r.user);
                row.addProperty("plan_order_id", n(bought, "id"));
                row.addProperty("order_price", s(bought, "price"));
                row.addProperty("order_status", 1);
                row.addProperty("play_type", s(x.getAsJsonObject("plan"), "type"));
                rows.add(row);
            }
            return page(rows, r.i("page"), 10);
        });
        m.put("/api/plan/buy", r -> {
            Store.User u = r.user();
            JsonObject x = null;
            for (JsonObject y : st.matches.values()) if (st.hasPlan(y) && s(y.getAsJsonObject("plan"), "id").equals(r.f("plan_id"))) x = y;
            if (x == null) throw new StubServer.ApiError(10404, "Plan not found");
            JsonObject plan = x.getAsJsonObject("plan");
            if (!planBought(u, plan)) {
                if (n(plan, "free") == 0) {
                    if (n(x, "state") != 1) throw new StubServer.ApiError(10052, "This plan is no longer on sale");
                    if (u.diamonds < n(plan, "price")) throw new StubServer.ApiError(20003, "Not enough diamonds");
                    st.diamonds(u, -n(plan, "price"), "Plan: " + s(st.team(n(x, "home")), "name") + " vs " + s(st.team(n(x, "away")), "name"));
                }
                // a free plan is recorded too, so it comes back bought (is_buy 1) like a paid one
                u.plans.add(o("id", ++st.nextId, "plan_id", n(plan, "id"), "match_id", n(x, "id"), "price", s(plan, "price"), "time", now("yyyy-MM-dd HH:mm")));
            }
            r.msg = "Purchased";
            return o("analysis_content", s(plan, "analysis"));
        });
    }

    // ---- match predictions: full-time result (play_type 10001) and total goals (10002) from the live odds ----

    static JsonArray matchPredicts(Store st, JsonObject x, Store.User u) {
        List<String[]> eu = MatchApi.snapshots(st, x, "eu", 1), bs = MatchApi.snapshots(st, x, "bs", 1);
        String[] e = eu.get(eu.size() - 1), b = bs.get(bs.size() - 1);
        int[] sc = st.score(x, 999);
        boolean done = n(x, "state") == 3;
        int winner = sc[0] > sc[1] ? 0 : sc[0] == sc[1] ? 1 : 2;
        boolean over = sc[0] + sc[1] > Double.parseDouble(b[1]);
        String id = "m" + n(x, "id");
        JsonArray result = new JsonArray(), total = new JsonArray();
        String[] desc = {s(st.team(n(x, "home")), "name"), "Draw", s(st.team(n(x, "away")), "name")};
        for (int k = 0; k < 3; k++)
            result.add(opt(x, u, id + "-1", k + 1, e[k], RESULT[k], desc[k], done && winner == k));
        total.add(opt(x, u, id + "-2", 1, String.format("%.2f", Double.parseDouble(b[0]) + 1), "Over " + b[1], b[1] + " goals or more", done && over));
        total.add(opt(x, u, id + "-2", 2, String.format("%.2f", Double.parseDouble(b[2]) + 1), "Under " + b[1], "fewer than " + b[1] + " goals", done && !over));
        return arr(o("predict_id", id + "-1", "predict_name", "Full-time result", "predict_type", "1X2", "play_type", 10001, "is_tie", 1, "option", result),
                o("predict_id", id + "-2", "predict_name", "Total goals", "predict_type", "O/U", "play_type", 10002, "is_tie", 0, "option", total));
    }

    static JsonObject opt(JsonObject x, Store.User u, String predictId, int key, String odds, String value, String desc, boolean win) {
        int mine = 0;
        if (u != null) for (JsonObject o : u.predicts) if (s(o, "predict_id").equals(predictId) && n(o, "option_key") == key) mine += n(o, "coins");
        return o("option_key", String.valueOf(key), "option_odds", odds, "option_value", value, "option_value_desc", desc,
                "is_can_buy", x == null || n(x, "state") == 1 ? 1 : 0, "is_win", win ? 1 : 0, "user_buy_coins", mine, "arrow_up_down", 0, "is_single_line", 0);
    }

    static String param(JsonArray predicts) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : predicts) ids.add(s(e.getAsJsonObject(), "predict_id"));
        return String.join(",", ids);
    }

    static boolean entOpen(JsonObject e) {
        return n(e, "result") == 0 && at(e).isAfter(ZonedDateTime.now(TZ));
    }

    static JsonArray entOptions(Store st, JsonObject e, Store.User u) {
        JsonArray a = new JsonArray();
        JsonArray opts = e.getAsJsonArray("options");
        for (int k = 0; k < opts.size(); k++) {
            JsonArray op = opts.get(k).getAsJsonArray();
            JsonObject o = opt(entOpen(e) ? null : o("state", 3), u, "e" + n(e, "id"), k + 1, String.format("%.2f", d(op.get(1))),
                    op.get(0).getAsString(), op.get(0).getAsString(), n(e, "result") == k + 1); // the option cells show option_value_desc
            o.addProperty("is_single_line", op.get(0).getAsString().length() > 14 ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    /** A prediction by id ("m<match>-1|2" or "e<id>"), with its options; a user given means it must be open. */
    static JsonObject find(Store st, String id, Store.User u) {
        JsonObject p = null;
        boolean open = false;
        if (id.startsWith("m") && id.contains("-")) {
            JsonObject x = st.matches.get(parse(id.substring(1, id.indexOf('-')), 0));
            if (x != null) for (JsonElement e : matchPredicts(st, x, u)) if (s(e.getAsJsonObject(), "predict_id").equals(id)) p = e.getAsJsonObject();
            open = x != null && n(x, "state") == 1;
        } else if (id.startsWith("e") && st.ents.containsKey(parse(id.substring(1), 0))) {
            JsonObject e = st.ents.get(parse(id.substring(1), 0));
            p = o("predict_id", id, "predict_name", "Fun prediction", "title", s(e, "title"), "option", entOptions(st, e, u));
            open = entOpen(e);
        }
        if (u == null) return p;
        if (p == null) throw new StubServer.ApiError(10404, "Prediction not found");
        if (!open) throw new StubServer.ApiError(10050, "This prediction is closed");
        return p;
    }

    static JsonObject option(JsonObject p, String key) {
        for (JsonObject o : objects(p.getAsJsonArray("option"))) if (s(o, "option_key").equals(key)) return o;
        throw new StubServer.ApiError(10053, "Unknown option");
    }

    static int orders(Store st, String predictId) {
        int c = 0;
        for (Store.User u : st.users.values()) for (JsonObject o : u.predicts) if (s(o, "predict_id").equals(predictId)) c++;
        return c;
    }

    static boolean bought(Store.User u, String predictId) {
        if (u != null) for (JsonObject o : u.predicts) if (s(o, "predict_id").equals(predictId)) return true;
        return false;
    }

    /** 10 a page after the (last_close_ts, last_predict_id) cursor. */
    static JsonObject cursorPage(StubServer.Req r, List<JsonObject> all) {
        String ts = r.f("last_close_ts"), last = r.f("last_predict_id");
        int from = 0;
        if (!last.isEmpty()) for (int k = 0; k < all.size(); k++) if (s(all.get(k), "predict_id").equals(last) && s(all.get(k), "close_ts").equals(ts)) from = k + 1;
        List<JsonObject> part = all.subList(Math.min(from, all.size()), Math.min(all.size(), from + 10));
        return o("predict_list", part, "has_next_page", from + 10 < all.size() ? 1 : 0, "board_status", 1, "tips", "");
    }

    /** Settles the user's predictions whose match or question has a result, paying winners once. */
    static Store.User settle(Store st, Store.User u) {
        for (JsonObject o : u.predicts) {
            if (n(o, "settle") > 0) continue;
            String id = s(o, "predict_id");
            JsonObject p = null;
            if (id.startsWith("m")) {
                JsonObject x = st.matches.get(n(o, "match_id"));
                if (n(x, "state") == 3) for (JsonElement e : matchPredicts(st, x, null)) if (s(e.getAsJsonObject(), "predict_id").equals(id)) p = e.getAsJsonObject();
            } else {
                JsonObject e = st.ents.get(parse(id.substring(1), 0));
                if (n(e, "result") > 0) p = o("option", entOptions(st, e, null));
            }
            if (p == null) continue;
            boolean won = n(option(p, s(o, "option_key")), "is_win") == 1;
            int payout = won ? new BigDecimal(s(o, "odds")).multiply(BigDecimal.valueOf(n(o, "coins"))).setScale(0, RoundingMode.CEILING).intValue() : 0;
            o.addProperty("settle", won ? 1 : 2);
            o.addProperty("payout", payout);
            if (won) st.coins(u, payout, "Prediction won", id);
        }
        return u;
    }

    static JsonObject records(Store st, StubServer.Req r, boolean matches) {
        Store.User u = settle(st, r.user());
        List<Integer> statuses = ids(r.f("order_status")), settles = ids(r.f("settle_status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : CommonApi.reversed(u.predicts)) {
            if (s(o, "predict_id").startsWith("m") != matches) continue;
            int settle = n(o, "settle"), status = settle > 0 ? 1 : 0;
            if (!statuses.isEmpty() && !statuses.contains(status) || !settles.isEmpty() && !settles.contains(settle)) continue;
            JsonObject p = find(st, s(o, "predict_id"), null), opt = option(p, s(o, "option_key"));
            JsonObject row = o("order_status", status, "settle_status", settle, "order_time", s(o, "time"), "is_buy", 1,
                    "option", o("name", s(opt, "option_value"), "value", "x" + s(o, "odds"), "color", "#333333"),
                    "principal", o("name", "Stake", "value", s(o, "coins"), "color", "#333333"),
                    "win", o("name", "Return", "value", settle == 0 ? "-" : s(o, "payout"), "color", settle == 1 ? "#e53935" : "#999999"));
            if (matches) {
                JsonObject x = st.matches.get(n(o, "match_id")), home = st.team(n(x, "home")), away = st.team(n(x, "away"));
                row.addProperty("match_id", n(x, "id"));
                row.addProperty("play_type_name", s(p, "predict_name"));
                for (String side : new String[]{"home", "away"}) {
                    JsonObject t = side.equals("home") ? home : away;
                    row.addProperty(side + "_team_id", n(t, "id"));
                    row.addProperty(side + "_team_name", s(t, "name"));
                    row.addProperty(side + "_team_logo", s(t, "logo"));
                }
            } else {
                row.addProperty("title", s(p, "title"));
                row.addProperty("description", s(st.ents.get(parse(s(o, "predict_id").substring(1), 0)), "desc"));
            }
            rows.add(row);
        }
        return page(rows, r.i("page"), 10);
    }

    // ---- plans ----

    static boolean planWon(Store st, JsonObject x) {
        JsonObject plan = x.getAsJsonObject("plan");
        for (JsonObject o : objects(matchPredicts(st, x, null).get(0).getAsJsonObject().getAsJsonArray("option")))
            if (n(o, "option_key") == n(plan, "pick")) return n(o, "is_win") == 1;
        return false;
    }

    static boolean planBought(Store.User u, JsonObject plan) {
        if (u != null) for (JsonObject b : u.plans) if (n(b, "plan_id") == n(plan, "id")) return true;
        return false;
    }

    static int settleResult(Store st, JsonObject x) {
        return n(x, "state") != 3 ? 0 : planWon(st, x) ? 1 : 3;
    }

    /** A plan row; status 1 on sale, 2 bought, 3 match under way, 4 settled (settle_result 1 win, 2 refund, 3 lost). */
    static JsonObject planRow(Store st, JsonObject x, Store.User u) {
        JsonObject i = st.item(x, null);
        int state = n(x, "state"), status = state == 3 ? 4 : state == 2 ? 3 : planBought(u, x.getAsJsonObject("plan")) ? 2 : 1;
        return o("plan_id", n(x.getAsJsonObject("plan"), "id"), "match_id", n(x, "id"), "home_team", s(i, "home_team"), "home_logo", s(i, "home_logo"),
                "home_team_id", n(x, "home"), "home_score", s(i, "home_score"), "away_team", s(i, "away_team"), "away_logo", s(i, "away_logo"),
                "away_team_id", n(x, "away"), "away_score", s(i, "away_score"), "match_time", fmt(st.kickoff(x), "MM-dd HH:mm"),
                "show_score", i.get("show_score"), "status", status, "settle_result", settleResult(st, x));
    }

    static JsonObject plan(Store st, JsonObject x, Store.User u) {
        if (!st.hasPlan(x)) return null;
        JsonObject plan = x.getAsJsonObject("plan");
        boolean open = planBought(u, plan) || n(plan, "free") == 1 || n(x, "state") == 3;
        JsonArray odds = new JsonArray();
        for (JsonObject o : objects(matchPredicts(st, x, null).get(0).getAsJsonObject().getAsJsonArray("option")))
            odds.add(o("title", s(o, "option_value"), "odds", s(o, "option_odds"), "plan_chose", open && n(o, "option_key") == n(plan, "pick") ? 1 : 0,
                    "is_win", n(o, "is_win")));
        long stop = Math.max(0, st.kickoff(x).toEpochSecond() - ZonedDateTime.now(TZ).toEpochSecond());
        return o("plan_id", n(plan, "id"), "plan_type_title", s(plan, "type"), "sale_price", n(plan, "price"), "is_free", n(plan, "free"),
                "is_buy", planBought(u, plan) ? 1 : 0, "is_sale", n(x, "state") == 1 ? 1 : 0, "stop_sec", (int) stop,
                "settle_result", settleResult(st, x), "analysis_content", open ? s(plan, "analysis") : "", "odds", odds);
    }
}
