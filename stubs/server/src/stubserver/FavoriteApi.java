// Stand-in for the app's backend: competitions (seasons, stages, rounds, fixtures, standings and
// team/player rankings computed from the seed's finished matches), teams, players, and the
// user's followed teams, players and leagues.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

class FavoriteApi {
    static final String[] KINDS = {"", "team", "player", "league"};
    static final String[] PLAYER_STATS = {"goals", "Goals", "assists", "Assists", "yellow_cards", "Yellow cards", "red_cards", "Red cards"};
    static final String[] TEAM_STATS = {"goals", "Goals", "conceded", "Goals conceded", "wins", "Wins", "clean_sheets", "Clean sheets"};

    static void register(Map<String, StubServer.Handler> m, Store st) {
        m.put("/api/competition/detail", r -> {
            JsonObject c = NewsApi.find(st.comps, r.f("competition_id"), "Competition");
            JsonArray seasons = new JsonArray();
            for (JsonObject s : objects(c.getAsJsonArray("seasons"))) seasons.add(o("season_id", n(s, "season_id"), "year", s(s, "year")));
            int goals = 0, played = 0;
            for (JsonObject x : st.matches.values())
                if (n(x, "comp") == n(c, "id") && n(x, "state") == 3) { int[] sc = st.score(x, 999); goals += sc[0] + sc[1]; played++; }
            return o("competition_id", s(c, "id"), "name", s(c, "name"), "logo", s(c, "logo"), "country", s(c, "country"),
                    "is_favour", flag(r, "league:" + n(c, "id")), "season", o("cur_season_id", n(c, "cur_season_id"), "season_list", seasons),
                    "market", o("name", "Market value", "value", s(c, "market")),
                    "goals", o("name", "Goals per match", "value", played == 0 ? "0" : String.format("%.1f", goals / (double) played)),
                    "teams", o("name", "Teams", "value", String.valueOf(c.getAsJsonArray("teams").size())),
                    "players", o("name", "Players", "value", String.valueOf(players(st, n(c, "id")).size())));
        });
        m.put("/api/competition/season/stage", r -> {
            JsonObject c = compOfSeason(st, r.f("season_id")), season = season(c, r.f("season_id"));
            JsonArray stages = new JsonArray();
            int curStage = 0, curRound = 0;
            for (JsonObject sg : objects(season.getAsJsonArray("stages"))) {
                JsonArray rounds = new JsonArray();
                for (int k = 1; k <= n(sg, "rounds"); k++)
                    rounds.add(o("round_id", n(sg, "stage_id") * 10 + k, "stage_id", n(sg, "stage_id"), "stage_name", "Round " + k));
                stages.add(o("group_name", s(sg, "name"), "stage_list", rounds));
                curStage = n(sg, "stage_id");
                curRound = n(sg, "rounds");
            }
            for (JsonObject x : matchesIn(st, c, r.i("season_id")))
                if (n(x, "state") != 3) { curStage = n(x, "stage"); curRound = n(x, "round"); break; }
            return o("cur_stage_id", curStage, "cur_round_id", curStage * 10 + curRound, "stage", stages);
        });
        m.put("/api/competition/season/stage_match", r -> {
            compOfSeason(st, r.f("season_id"));
            int stage = r.i("stage_id"), round = r.i("round_id") % 10;
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject x : st.matchesOf(0)) {
                if (n(x, "stage") != stage || n(x, "round") != round) continue;
                JsonObject i = st.item(x, r.user);
                days.computeIfAbsent(s(i, "match_date"), k -> new JsonArray()).add(o("match_id", n(x, "id"), "home_id", n(x, "home"),
                        "home_team", s(i, "home_team"), "home_logo", s(i, "home_logo"), "home_score", s(i, "home_score"), "away_id", n(x, "away"),
                        "away_team", s(i, "away_team"), "away_logo", s(i, "away_logo"), "away_score", s(i, "away_score"),
                        "show_score", i.get("show_score"), "time", fmt(st.kickoff(x), "MM-dd HH:mm")));
            }
            JsonArray list = new JsonArray();
            days.forEach((d, t) -> list.add(o("group_name", d, "match_table", t)));
            return o("list", list);
        });
        m.put("/api/competition/season/rank", r -> {
            JsonObject c = compOfSeason(st, r.f("season_id"));
            JsonArray promo = new JsonArray();
            for (JsonObject p : objects(c.getAsJsonArray("promotion"))) promo.add(o("bg_color", s(p, "bg_color"), "name", s(p, "name")));
            List<JsonObject> rows = n(c, "cur_season_id") == r.i("season_id") ? standings(st, n(c, "id")) : new ArrayList<>();
            return o("rank", arr(o("group_name", s(objects(season(c, r.f("season_id")).getAsJsonArray("stages")).get(0), "name"),
                    "promotion", promo, "rank_table", rows)));
        });
        m.put("/api/competition/season/statsmenu", r -> {
            String[] menu = r.f("type").equals("team") ? TEAM_STATS : PLAYER_STATS;
            JsonArray a = new JsonArray();
            for (int k = 0; k < menu.length; k += 2) a.add(o("identification", menu[k], "name", menu[k + 1], "isSelect", k == 0));
            return o("menu", a);
        });
        m.put("/api/competition/season/player_stats", r -> {
            JsonObject c = compOfSeason(st, r.f("season_id"));
            String key = r.f("identification").isEmpty() ? "goals" : r.f("identification");
            Map<Integer, Integer> values = new LinkedHashMap<>();
            int type = key.equals("yellow_cards") ? 3 : key.equals("red_cards") ? 4 : 1;
            for (JsonObject x : matchesIn(st, c, r.i("season_id")))
                for (JsonArray e : st.events(x)) {
                    int t = e.get(1).getAsInt(), at = key.equals("assists") ? 4 : 3;
                    if (e.size() <= at || !(t == type || type == 1 && t == 8 || type == 4 && t == 15)) continue;
                    values.merge(n(x, e.get(2).getAsInt() == 1 ? "home" : "away") * 100 + e.get(at).getAsInt(), 1, Integer::sum);
                }
            List<JsonObject> rows = new ArrayList<>();
            values.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JsonObject p = st.players.get(e.getKey());
                rows.add(o("player_id", e.getKey(), "player_name", s(p, "name"), "player_logo", s(p, "logo"), "team_id", n(p, "team"),
                        "team_name", s(st.team(n(p, "team")), "name"), "position", String.valueOf(rows.size() + 1), "value", String.valueOf(e.getValue())));
            });
            JsonObject p = page(rows, r.i("page"), 10);
            return o("last_page", p.get("last_page"), "list", p.get("data"));
        });
        m.put("/api/competition/season/team_stats", r -> {
            JsonObject c = compOfSeason(st, r.f("season_id"));
            String key = r.f("identification").isEmpty() ? "goals" : r.f("identification");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement t : c.getAsJsonArray("teams")) {
                int id = t.getAsInt(), value = 0;
                for (JsonObject x : matchesIn(st, c, r.i("season_id"))) {
                    if (n(x, "state") != 3 || n(x, "home") != id && n(x, "away") != id) continue;
                    int[] sc = st.score(x, 999);
                    int mine = n(x, "home") == id ? sc[0] : sc[1], theirs = n(x, "home") == id ? sc[1] : sc[0];
                    value += key.equals("conceded") ? theirs : key.equals("wins") ? (mine > theirs ? 1 : 0) : key.equals("clean_sheets") ? (theirs == 0 ? 1 : 0) : mine;
                }
                rows.add(o("team_id", id, "team_name", s(st.team(id), "name"), "team_logo", s(st.team(id), "logo"), "value", String.valueOf(value)));
            }
            rows.sort((a, b) -> parse(s(b, "value"), 0) - parse(s(a, "value"), 0));
            for (int k = 0; k < rows.size(); k++) rows.get(k).addProperty("position", String.valueOf(k + 1));
            JsonObject p = page(rows, r.i("page"), 10);
            return o("last_page", p.get("last_page"), "list", p.get("data"));
        });

        m.put("/api/team/team_detail", r -> {
            JsonObject t = NewsApi.find(st.teams, r.f("team_id"), "Team");
            int comp = n(t, "comp"), rank = 0;
            List<JsonObject> table = standings(st, comp);
            for (JsonObject row : table) if (n(row, "team_id") == n(t, "id")) rank = parse(s(row, "position"), 0);
            JsonArray nav = new JsonArray();
            for (String k : new String[]{"Fixtures", "Players", "Information", "News"}) nav.add(o("key", k.toLowerCase(), "value", k));
            boolean followed = r.user != null && r.user.follows.contains("team:" + n(t, "id"));
            return o("team_id", n(t, "id"), "name", s(t, "name"), "logo", s(t, "logo"), "country", s(t, "country"),
                    "is_collect", followed ? 1 : 0, "is_push", followed && pushOn(r.user, 1, n(t, "id")) ? 1 : 0, "nav", nav,
                    "market_value", s(t, "market"), "world_ranking", s(t, "world_rank"), "league_ranking", String.valueOf(rank),
                    "league_name", s(st.comps.get(comp), "name"), "honor_count", t.getAsJsonArray("honors").size(),
                    "venue", s(t, "venue"), "coach", s(t, "coach"), "founded", s(t, "founded"));
        });
        m.put("/api/team/team_honor", r -> {
            JsonObject t = NewsApi.find(st.teams, r.f("team_id"), "Team");
            JsonArray info = new JsonArray(), honors = new JsonArray();
            String[] keys = {"Country", "country", "Founded", "founded", "Venue", "venue", "Coach", "coach", "Market value", "market"};
            for (int k = 0; k < keys.length; k += 2) info.add(o("key", keys[k], "value", s(t, keys[k + 1])));
            for (JsonElement e : t.getAsJsonArray("honors")) {
                JsonArray h = e.getAsJsonArray();
                honors.add(o("name", h.get(0).getAsString(), "logo", st.base + "img/trophy", "season_number", String.valueOf(h.get(1).getAsJsonArray().size()),
                        "seasons", h.get(1)));
            }
            return o("base_info", o("key", "Basic info", "value", info), "honor_list", o("key", "Honors", "value", honors));
        });
        m.put("/api/team/team_match", r -> {
            JsonObject t = NewsApi.find(st.teams, r.f("team_id"), "Team");
            Map<String, JsonArray> months = new LinkedHashMap<>();
            for (JsonObject x : st.matchesOf(n(t, "id"))) {
                JsonObject i = st.item(x, r.user);
                months.computeIfAbsent(fmt(st.kickoff(x), "yyyy-MM"), k -> new JsonArray()).add(o("id", n(x, "id"),
                        "competition_id", n(x, "comp"), "competition_name", s(st.comps.get(n(x, "comp")), "short"),
                        "home_team_id", n(x, "home"), "home_team_name", s(i, "home_team"), "home_team_logo", s(i, "home_logo"), "home_scores", s(i, "home_score"),
                        "away_team_id", n(x, "away"), "away_team_name", s(i, "away_team"), "away_team_logo", s(i, "away_logo"), "away_scores", s(i, "away_score"),
                        "match_date", fmt(st.kickoff(x), "MM-dd"), "open_time", fmt(st.kickoff(x), "HH:mm"),
                        "match_time", (int) st.kickoff(x).toEpochSecond(), "status", n(x, "state")));
            }
            JsonArray list = new JsonArray();
            months.forEach((k, v) -> list.add(o("month", k, "match_list", v)));
            return o("month_list", list);
        });
        m.put("/api/team/team_player", r -> {
            JsonObject t = NewsApi.find(st.teams, r.f("team_id"), "Team");
            JsonArray groups = new JsonArray();
            groups.add(o("player_type", "Coach", "is_manage", 1, "player_list", arr(o("player_id", 0, "player_name", s(t, "coach"),
                    "logo", st.base + "img/coach-" + n(t, "id")))));
            for (int k = 0; k < POSITIONS.length; k += 2) {
                JsonArray l = new JsonArray();
                for (JsonObject p : st.players.values())
                    if (n(p, "team") == n(t, "id") && s(p, "pos").equals(POSITIONS[k]))
                        l.add(o("player_id", n(p, "id"), "player_name", s(p, "name"), "logo", s(p, "logo")));
                groups.add(o("player_type", POSITIONS[k + 1] + "s", "is_manage", 0, "player_list", l));
            }
            return groups;
        });
        m.put("/api/player/player_detail", r -> player(st, r, NewsApi.find(st.players, r.f("player_id"), "Player")));

        m.put("/api/favour/follow_one", r -> {
            int type = r.i("type");
            if (type < 1 || type > 3) throw new StubServer.ApiError(10040, "Unknown type");
            NewsApi.toggle(r.user().follows, KINDS[type] + ":" + r.f("id"), r.i("operate") == 1);
            r.msg = r.i("operate") == 1 ? "Followed" : "Unfollowed";
            return "";
        });
        m.put("/api/favour/follow_all", r -> bulk(r, true, "collect_team_ids", "collect_player_ids", "collect_leagues_ids"));
        m.put("/api/favour/follow_delete", r -> bulk(r, false, "delete_team_ids", "delete_player_ids", "delete_leagues_ids"));
        m.put("/api/favour/follow_list", r -> {
            Store.User u = r.user();
            JsonObject out = new JsonObject();
            String[] keys = {"", "team_nav", "player_nav", "leagues_nav"}, titles = {"", "Teams", "Players", "Leagues"};
            for (int type = 1; type <= 3; type++) {
                JsonArray l = new JsonArray();
                for (JsonObject e : entities(st, type)) {
                    if (!u.follows.contains(KINDS[type] + ":" + n(e, "id"))) continue;
                    JsonObject team = type == 2 ? st.team(n(e, "team")) : e;
                    l.add(o("id", n(e, "id"), "name", s(e, "name"), "logo", s(e, "logo"), "color", s(team, "color"),
                            "team_logo", type == 2 ? s(team, "logo") : "", "follow_num", String.valueOf(followers(st, type, e)), "selected", false));
                }
                out.add(keys[type], o("key", titles[type], "list", l));
            }
            return out;
        });
        m.put("/api/favour/hot_follow_list", r -> {
            JsonArray list = new JsonArray();
            String[] titles = {"", "Teams", "Players", "Leagues"};
            for (int type = 1; type <= 3; type++) {
                JsonArray hot = new JsonArray(), other = new JsonArray();
                Map<String, JsonArray> byCountry = new LinkedHashMap<>();
                for (JsonObject e : entities(st, type)) {
                    JsonObject leaf = o("id", n(e, "id"), "name", s(e, "name"), "logo", s(e, "logo"), "type", type,
                            "is_collect", flag(r, KINDS[type] + ":" + n(e, "id")));
                    if (type != 2 || n(e, "hot") == 1) hot.add(leaf);
                    if (type == 3) byCountry.computeIfAbsent(s(e, "region") + "|" + s(e, "country"), k -> new JsonArray()).add(leaf);
                }
                Map<String, JsonArray> regions = new LinkedHashMap<>();
                byCountry.forEach((k, leaves) -> {
                    String[] rc = k.split("\\|");
                    regions.computeIfAbsent(rc[0], x -> new JsonArray()).add(o("key_tab", rc[0], "key", rc[1],
                            "key_logo", st.base + "img/flag-" + rc[1], "league_list", leaves));
                });
                regions.forEach((region, branches) -> other.add(o("key", region, "other_list", branches)));
                list.add(o("key", titles[type], "type", type, "all_data", o("hot", o("key", "Popular", "hot_list", hot), "other", other)));
            }
            return o("list", list);
        });
    }

    static int flag(StubServer.Req r, String key) {
        return r.user != null && r.user.follows.contains(key) ? 1 : 0;
    }

    static boolean pushOn(Store.User u, int type, int id) {
        return java.util.Arrays.stream(CommonApi.flags(u, type, String.valueOf(id))).sum() > 0;
    }

    static Object bulk(StubServer.Req r, boolean add, String... keys) {
        Store.User u = r.user();
        for (int type = 1; type <= 3; type++)
            for (int id : ids(r.f(keys[type - 1]))) NewsApi.toggle(u.follows, KINDS[type] + ":" + id, add);
        r.msg = add ? "Followed" : "Removed";
        return "";
    }

    static List<JsonObject> entities(Store st, int type) {
        return new ArrayList<>(type == 1 ? st.teams.values() : type == 2 ? st.players.values() : st.comps.values());
    }

    static int followers(Store st, int type, JsonObject e) {
        int c = n(e, "follow_num");
        for (Store.User u : st.users.values()) if (u.follows.contains(KINDS[type] + ":" + n(e, "id"))) c++;
        return c;
    }

    static JsonObject compOfSeason(Store st, String seasonId) {
        for (JsonObject c : st.comps.values()) if (season(c, seasonId) != null) return c;
        throw new StubServer.ApiError(10404, "Season not found");
    }

    static JsonObject season(JsonObject c, String seasonId) {
        for (JsonObject s : objects(c.getAsJsonArray("seasons"))) if (s(s, "season_id").equals(seasonId)) return s;
        return null;
    }

    /** Matches of a competition's season; only the current season has matches. */
    static List<JsonObject> matchesIn(Store st, JsonObject c, int seasonId) {
        List<JsonObject> l = new ArrayList<>();
        if (seasonId != n(c, "cur_season_id")) return l;
        for (JsonObject x : st.matchesOf(0)) if (n(x, "comp") == n(c, "id")) l.add(x);
        return l;
    }

    static List<JsonObject> players(Store st, int comp) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : st.players.values())
            for (JsonElement t : st.comps.get(comp).getAsJsonArray("teams")) if (t.getAsInt() == n(p, "team")) l.add(p);
        return l;
    }

    /** The current season's table from finished matches: 3 points a win, then goal difference, then goals. */
    static List<JsonObject> standings(Store st, int comp) {
        JsonObject c = st.comps.get(comp);
        List<int[]> rows = new ArrayList<>();
        for (JsonElement t : c.getAsJsonArray("teams")) {
            int[] row = new int[7];
            row[0] = t.getAsInt();
            for (JsonObject x : st.matches.values()) {
                if (n(x, "comp") != comp || n(x, "state") != 3 || n(x, "home") != row[0] && n(x, "away") != row[0]) continue;
                int[] sc = st.score(x, 999);
                int mine = n(x, "home") == row[0] ? sc[0] : sc[1], theirs = n(x, "home") == row[0] ? sc[1] : sc[0];
                row[1]++;
                row[mine > theirs ? 2 : mine == theirs ? 3 : 4]++;
                row[5] += mine;
                row[6] += theirs;
            }
            rows.add(row);
        }
        rows.sort((a, b) -> {
            int pa = a[2] * 3 + a[3], pb = b[2] * 3 + b[3];
            return pa != pb ? pb - pa : (b[5] - b[6]) != (a[5] - a[6]) ? (b[5] - b[6]) - (a[5] - a[6]) : b[5] - a[5];
        });
        List<JsonObject> out = new ArrayList<>();
        JsonArray promo = c.getAsJsonArray("promotion");
        for (int k = 0; k < rows.size(); k++) {
            int[] row = rows.get(k);
            String bg = "";
            for (JsonObject p : objects(promo)) for (JsonElement pos : p.getAsJsonArray("positions")) if (pos.getAsInt() == k + 1) bg = s(p, "bg_color");
            JsonObject t = st.team(row[0]);
            out.add(o("team_id", row[0], "name", s(t, "name"), "logo", s(t, "logo"), "position", String.valueOf(k + 1), "pl", String.valueOf(row[1]),
                    "wdl", row[2] + "/" + row[3] + "/" + row[4], "gl", row[5] + ":" + row[6], "points", String.valueOf(row[2] * 3 + row[3]), "bg_color", bg));
        }
        return out;
    }

    static JsonObject pair(String key, String value) {
        return o("key", key, "value", value);
    }

    /** Player page; the seed gives details for some players, the rest get plain values from their squad entry. */
    static JsonObject player(Store st, StubServer.Req r, JsonObject p) {
        JsonObject t = st.team(n(p, "team"));
        int id = n(p, "id");
        String pos = s(p, "pos");
        for (int k = 0; k < POSITIONS.length; k += 2) if (POSITIONS[k].equals(pos)) pos = POSITIONS[k + 1];
        JsonArray ability = p.has("ability") ? p.getAsJsonArray("ability") : arr(60 + id % 17, 55 + id % 23, 58 + id % 19, 62 + id % 13, 57 + id % 21);
        String[] names = {"Attack", "Technique", "Defence", "Speed", "Power"};
        JsonArray graph = new JsonArray();
        int sum = 0;
        for (int k = 0; k < 5; k++) {
            graph.add(o("name", names[k], "score", ability.get(k).getAsString()));
            sum += ability.get(k).getAsInt();
        }
        JsonArray transfers = new JsonArray(), injuries = new JsonArray(), honors = new JsonArray();
        for (JsonObject x : objects(p.getAsJsonArray("transfers"))) {
            JsonObject from = st.team(n(x, "from")), to = st.team(n(x, "to"));
            transfers.add(o("from_team", from == null ? s(x, "from") : s(from, "name"), "from_team_id", n(from, "id"), "from_team_logo", s(from, "logo"),
                    "to_team", s(to, "name"), "to_team_id", n(to, "id"), "to_team_logo", s(to, "logo"),
                    "transfer_fee", s(x, "fee"), "transfer_time", s(x, "date")));
        }
        for (JsonObject x : objects(p.getAsJsonArray("injuries")))
            injuries.add(o("info", s(x, "info"), "start_time", s(x, "date"), "team", s(t, "name"), "team_id", n(t, "id"), "logo", s(t, "logo")));
        for (JsonElement e : t.getAsJsonArray("honors")) {
            JsonArray h = e.getAsJsonArray();
            honors.add(o("name", h.get(0).getAsString(), "logo", st.base + "img/trophy", "season_number", h.get(1).getAsJsonArray().size(), "seasons", h.get(1)));
        }
        boolean followed = r.user != null && r.user.follows.contains("player:" + id);
        return o("player_id", String.valueOf(id), "name", s(p, "name"), "logo", s(p, "logo"), "country", p.has("country") ? s(p, "country") : s(t, "country"),
                "is_collect", followed ? 1 : 0, "is_push", followed && pushOn(r.user, 2, id) ? 1 : 0,
                "age", pair("Age", p.has("age") ? s(p, "age") : String.valueOf(19 + id % 15)),
                "height", pair("Height", (p.has("height") ? s(p, "height") : String.valueOf(172 + id % 20)) + " cm"),
                "weight", pair("Weight", (p.has("weight") ? s(p, "weight") : String.valueOf(66 + id % 18)) + " kg"),
                "preferred_foot", pair("Preferred foot", p.has("foot") ? s(p, "foot") : id % 4 == 0 ? "Left" : "Right"),
                "shirt_number", pair("Shirt number", String.valueOf(n(p, "shirt"))), "position", pair("Position", pos),
                "club", pair("Club", s(t, "name")), "market_value", pair("Market value", p.has("market") ? s(p, "market") : "€" + (2 + id % 30) + "m"),
                "contract_expires", pair("Contract until", p.has("contract") ? s(p, "contract") : String.valueOf(2025 + id % 4) + "-06-30"),
                "ability", o("key", "Ability", "graph_average", String.valueOf(sum / 5), "graph", o("graph_list", graph)),
                "characteristics", o("key", "Characteristics", "strengths", o("key", "Strengths", "value", p.has("strengths") ? p.get("strengths") : arr()),
                        "weakness", o("key", "Weaknesses", "value", p.has("weakness") ? p.get("weakness") : arr())),
                "transfer", o("key", "Transfers", "transfer_list", transfers), "injury", o("key", "Injuries", "injury_list", injuries),
                "honor", o("key", "Honors", "honor_list", honors));
    }
}
