// Stand-in for the app's backend: home and channel pages, news, comments and replies, likes,
// topics, votes, videos and their authors, answered from the seed and what users wrote.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.*;

class NewsApi {
    static void register(Map<String, StubServer.Handler> m, Store st) {
        for (JsonObject c : st.comments) c.addProperty("comment_at", fmt(at(c), "yyyy-MM-dd HH:mm"));

        m.put("/api/common/home_v1_2", r -> home(st, r.user, 0));
        m.put("/api/channel/competition/index", r -> home(st, r.user, channel(st, r.f("channel_id"))));
        m.put("/api/common/home_news", r -> feed(st, r, 0));
        m.put("/api/channel/competition/news", r -> feed(st, r, channel(st, r.f("channel_id"))));
        m.put("/api/channel/competition/prize", r -> {
            int comp = channel(st, r.f("channel_id"));
            long staked = n(st.comps.get(comp), "prize");
            for (Store.User u : st.users.values())
                for (JsonObject p : u.predicts) if (n(st.matches.get(n(p, "match_id")), "comp") == comp) staked += n(p, "coins");
            return o("prize_num", String.format("%,d", staked), "prize_image", st.base + "img/prize-" + comp, "jump_code", 1008, "jump_data", arr());
        });
        m.put("/api/news/list_v1_1", r -> {
            String topic = r.f("topic_id"), comp = r.f("competition_id"), team = r.f("team_id"), top = r.f("is_top");
            return page(items(st, news(st, x -> (topic.isEmpty() || has(x, "topics", topic)) && (comp.isEmpty() || s(x, "comp").equals(comp))
                    && (team.isEmpty() || has(x, "teams", team)) && (top.isEmpty() || top.equals("0") || n(x, "top") == 1))), r.i("page"), 10);
        });
        m.put("/api/news/detail", r -> {
            JsonObject x = find(st.news, r.f("news_id"), "News");
            x.addProperty("views", n(x, "views") + 1);
            if (r.user != null) st.completeTasks(r.user, "read");
            JsonObject a = st.authors.get(n(x, "author"));
            JsonArray tags = new JsonArray();
            for (JsonElement t : x.getAsJsonArray("teams")) tags.add(o("name", s(st.team(t.getAsInt()), "name"), "logo", s(st.team(t.getAsInt()), "logo")));
            JsonObject match = null;
            if (n(x, "match") > 0) {
                JsonObject mi = st.item(st.matches.get(n(x, "match")), r.user);
                match = o("match_id", s(mi, "match_id"), "comp", s(mi, "comp"), "time", s(mi, "match_date") + " " + s(mi, "time"),
                        "show_score", mi.get("show_score"), "has_predict", mi.get("has_predict"), "home_team", s(mi, "home_team"),
                        "home_logo", s(mi, "home_logo"), "home_score", s(mi, "home_score"), "away_team", s(mi, "away_team"),
                        "away_logo", s(mi, "away_logo"), "away_score", s(mi, "away_score"));
            }
            return o("news_id", n(x, "id"), "title", s(x, "title"), "cover", s(x, "image"), "video", s(x, "video"),
                    "publish_at", fmt(at(x), "yyyy-MM-dd HH:mm"), "content", s(x, "content"), "author_id", s(a, "id"),
                    "author_avatar", s(a, "avatar"), "author_nickname", s(a, "nickname"), "author_follow", follows(r, "author:" + n(a, "id")),
                    "is_like", follows(r, "news:" + n(x, "id")), "like_count", likes(st, x, "news:"), "share_url", st.base + "page/news_" + n(x, "id"),
                    "view_count", String.valueOf(n(x, "views")), "topic", topics(st, x), "tag", tags, "match_info", match);
        });
        m.put("/api/news/like", r -> like(st, r, "news:", find(st.news, r.f("news_id"), "News")));
        m.put("/api/news/share", r -> "");
        m.put("/api/news/comment/list", r -> comments(st, r, "news:" + find(st.news, r.f("news_id"), "News").get("id"), r.f("top_comment_id")));
        m.put("/api/news/comment/add", r -> addComment(st, r, "news:" + find(st.news, r.f("news_id"), "News").get("id")));
        m.put("/api/news/comment/like", r -> like(st, r, "comment:", comment(st, r.f("comment_id"))));
        m.put("/api/news/comment/report", r -> report(st, r, "comment:" + comment(st, r.f("comment_id")).get("id")));
        m.put("/api/news/comment/del", r -> delComment(st, r));

        m.put("/api/topic/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st.topics.values()) {
                int[] tot = topicTotals(st, t);
                l.add(o("topic_id", n(t, "id"), "sort", n(t, "sort"), "topic_title", s(t, "title"), "image", s(t, "image"),
                        "update_time", fmt(at(t), "yyyy-MM-dd"), "view_count_total", tot[0], "comment_count_total", tot[1]));
            }
            int limit = r.i("limit") > 0 ? r.i("limit") : 20, pg = Math.max(1, r.i("page"));
            List<JsonObject> part = l.subList(Math.min(l.size(), (pg - 1) * limit), Math.min(l.size(), pg * limit));
            return o("next_page", pg * limit < l.size() ? 1 : 0, "data", part);
        });
        m.put("/api/topic/detail", r -> {
            JsonObject t = find(st.topics, r.f("topic_id"), "Topic");
            int[] tot = topicTotals(st, t);
            return o("topic_id", n(t, "id"), "topic_title", s(t, "title"), "image", s(t, "image"), "desc", s(t, "desc"),
                    "view_count_total", tot[0], "comment_count_total", tot[1], "news_count", tot[2], "update_time", fmt(at(t), "yyyy-MM-dd"));
        });

        m.put("/api/vote/detail", r -> {
            for (JsonObject v : st.votes.values()) if (s(v, "news").equals(r.f("news_id"))) return vote(st, r.user, v);
            return o("vote_id", 0, "vote_title", "", "vote_desc", "", "vote_type", 0, "show_detail", 0, "vote_opt", arr());
        });
        m.put("/api/vote/vote", r -> {
            Store.User u = r.user();
            JsonObject v = find(st.votes, r.f("vote_id"), "Vote");
            if (u.votes.containsKey(n(v, "id"))) throw new StubServer.ApiError(10020, "You have already voted");
            List<Integer> chosen = ids(r.f("opt_ids"));
            chosen.removeIf(i -> i < 1 || i > v.getAsJsonArray("opts").size());
            if (chosen.isEmpty()) throw new StubServer.ApiError(10021, "Please choose an option");
            u.votes.put(n(v, "id"), n(v, "type") == 1 ? chosen : chosen.subList(0, 1));
            r.msg = "Voted";
            return vote(st, u, v);
        });

        m.put("/api/video/list", r -> {
            String author = r.f("author_id"), current = r.f("video_id");
            List<JsonObject> l = new ArrayList<>(st.videos.values());
            l.sort((a, b) -> at(b).compareTo(at(a)));
            if (!author.isEmpty()) l.removeIf(v -> !s(v, "author").equals(author));
            else if (st.videos.containsKey(parse(current, 0))) {
                l.remove(st.videos.get(parse(current, 0)));
                l.add(0, st.videos.get(parse(current, 0)));
            }
            int pg = Math.max(1, r.i("page"));
            JsonArray data = new JsonArray();
            for (JsonObject v : l.subList(Math.min(l.size(), (pg - 1) * 5), Math.min(l.size(), pg * 5))) data.add(video(st, r, v, current));
            return o("isLoadMore", pg > 1, "data", data);
        });
        m.put("/api/video/detail", r -> o("video", video(st, r, find(st.videos, r.f("video_id"), "Video"), r.f("video_id"))));
        m.put("/api/video/play", r -> {
            for (int id : ids(r.f("video_ids"))) if (st.videos.containsKey(id)) st.videos.get(id).addProperty("views", n(st.videos.get(id), "views") + 1);
            return "";
        });
        m.put("/api/video/like", r -> like(st, r, "video:", find(st.videos, r.f("video_id"), "Video")));
        m.put("/api/video/share", r -> {
            JsonObject v = find(st.videos, r.f("video_id"), "Video");
            v.addProperty("shares", n(v, "shares") + 1);
            if (r.user != null) st.completeTasks(r.user, "share");
            return "";
        });
        m.put("/api/video/report", r -> report(st, r, "video:" + find(st.videos, r.f("video_id"), "Video").get("id")));
        m.put("/api/video/comment/list", r -> comments(st, r, "video:" + find(st.videos, r.f("video_id"), "Video").get("id"), r.f("top_comment_id")));
        m.put("/api/video/comment/add", r -> {
            addComment(st, r, "video:" + find(st.videos, r.f("video_id"), "Video").get("id"));
            return "";
        });
        m.put("/api/video/comment/del", r -> delComment(st, r));
        m.put("/api/video/comment/like", r -> like(st, r, "comment:", comment(st, r.f("comment_id"))));
        m.put("/api/video/comment/report", r -> report(st, r, "comment:" + comment(st, r.f("comment_id")).get("id")));

        m.put("/api/author/info", r -> {
            JsonObject a = find(st.authors, r.f("id"), "Author");
            int likes = n(a, "likes"), fans = n(a, "fans");
            for (JsonObject v : st.videos.values()) if (n(v, "author") == n(a, "id")) likes += parse(likes(st, v, "video:"), 0);
            for (Store.User u : st.users.values()) if (u.follows.contains("author:" + n(a, "id"))) fans++;
            return o("author_id", n(a, "id"), "avatar", s(a, "avatar"), "nickname", s(a, "nickname"), "desc", s(a, "desc"),
                    "like_count", String.valueOf(likes), "fans_count", String.valueOf(fans), "is_follow", follows(r, "author:" + n(a, "id")));
        });
        m.put("/api/author/follow", r -> {
            JsonObject a = find(st.authors, r.f("author_id"), "Author");
            toggle(r.user().follows, "author:" + n(a, "id"), r.i("follow") == 1);
            r.msg = r.i("follow") == 1 ? "Followed" : "Unfollowed";
            return "";
        });
        m.put("/api/author/video/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : st.videos.values())
                if (s(v, "author").equals(r.f("id")))
                    l.add(o("video_id", n(v, "id"), "title", s(v, "title"), "cover", s(v, "cover"), "like_count", likes(st, v, "video:"),
                            "comment_count", String.valueOf(countComments(st, "video:" + n(v, "id"))), "view_count", s(v, "views")));
            JsonObject p = page(l, r.i("page"), 10);
            return o("info", p.get("data"), "page", p.get("current_page"), "page_size", 10, "page_total", p.get("last_page"), "total", l.size());
        });
        m.put("/api/author/news/list", r -> page(items(st, news(st, x -> s(x, "author").equals(r.f("id")))), r.i("page"), 10));
    }

    static JsonObject find(Map<Integer, JsonObject> map, String id, String what) {
        JsonObject x = map.get(parse(id, -1));
        if (x == null) throw new StubServer.ApiError(10404, what + " not found");
        return x;
    }

    static boolean has(JsonObject x, String key, String id) {
        for (JsonElement e : x.getAsJsonArray(key)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** 1 when the user follows or likes the thing named by key ("author:2", "news:1", ...). */
    static int follows(StubServer.Req r, String key) {
        return r.user != null && (r.user.follows.contains(key) || r.user.likes.contains(key)) ? 1 : 0;
    }

    static void toggle(java.util.Set<String> set, String key, boolean on) {
        if (on) set.add(key); else set.remove(key);
    }

    /** A channel is a competition; a match id (live mode) stands for its match's competition. */
    static int channel(Store st, String id) {
        int c = parse(id, 0);
        if (st.comps.containsKey(c)) return c;
        JsonObject match = st.matches.get(c);
        return match == null ? 0 : n(match, "comp");
    }

    static List<JsonObject> news(Store st, Predicate<JsonObject> filter) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.news.values()) if (n(x, "day") <= 0 && filter.test(x)) l.add(x);
        l.sort((a, b) -> at(b).compareTo(at(a)));
        return l;
    }

    static List<JsonObject> items(Store st, List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l)
            out.add(o("news_id", n(x, "id"), "title", s(x, "title"), "image", s(x, "image"), "big", n(x, "big"), "top", n(x, "top"),
                    "type", 0, "video", s(x, "video").isEmpty() ? 0 : 1, "is_live", n(x, "live"), "publish_at", fmt(at(x), "yyyy-MM-dd HH:mm"),
                    "comment_count", String.valueOf(countComments(st, "news:" + n(x, "id"))), "view_count", String.valueOf(n(x, "views")),
                    "topic", topics(st, x)));
        return out;
    }

    static JsonArray topics(Store st, JsonObject x) {
        JsonArray a = new JsonArray();
        for (JsonElement t : x.getAsJsonArray("topics")) {
            JsonObject topic = st.topics.get(t.getAsInt());
            a.add(o("topic_id", n(topic, "id"), "title", s(topic, "title"), "name", s(topic, "title")));
        }
        return a;
    }

    static int[] topicTotals(Store st, JsonObject t) {
        int[] tot = new int[3];
        for (JsonObject x : news(st, x -> has(x, "topics", s(t, "id")))) {
            tot[0] += n(x, "views");
            tot[1] += countComments(st, "news:" + n(x, "id"));
            tot[2]++;
        }
        return tot;
    }

    static JsonObject home(Store st, Store.User u, int comp) {
        JsonArray banners = new JsonArray(), matches = new JsonArray(), topics = new JsonArray();
        for (JsonObject b : objects(st.seed.getAsJsonArray("banners"))) if (n(b, "comp") == comp) banners.add(b);
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject m : st.matchesOf(0))
            if (n(m, "state") != 3 && n(m, "day") == 0 && (comp == 0 || n(m, "comp") == comp)) today.add(m);
        today.sort((a, b) -> n(b, "state") - n(a, "state"));
        for (JsonObject m : today.subList(0, Math.min(5, today.size()))) {
            JsonObject i = st.item(m, u);
            for (String k : new String[]{"follow", "intelligence", "competition_id", "match_date"}) i.remove(k);
            i.addProperty("match_id", n(m, "id"));
            matches.add(i);
        }
        for (JsonObject t : new ArrayList<>(st.topics.values()).subList(0, Math.min(3, st.topics.size()))) {
            int[] tot = topicTotals(st, t);
            topics.add(o("topic_id", n(t, "id"), "title", s(t, "title"), "image", s(t, "image"),
                    "view_count", String.valueOf(tot[0]), "comment_count", String.valueOf(tot[1])));
        }
        return o("banner", banners, "matches", matches, "unread_message_cnt", u == null ? 0 : CommonApi.unread(st, u, -1),
                "top_news", items(st, news(st, x -> n(x, "top") == 1 && (comp == 0 || n(x, "comp") == comp))),
                "topics", topics, "competition_id", comp);
    }

    /** The home (or channel) feed: 10 news a page, plus up to 2 videos not yet shown (video_ids). */
    static JsonObject feed(Store st, StubServer.Req r, int comp) {
        JsonObject p = page(items(st, news(st, x -> n(x, "top") == 0 && (comp == 0 || n(x, "comp") == comp))), r.i("page"), 10);
        List<Integer> shown = ids(r.f("video_ids"));
        JsonArray videos = new JsonArray();
        for (JsonObject v : st.videos.values()) {
            if (comp != 0 || videos.size() == 2 || shown.contains(n(v, "id"))) continue;
            videos.add(o("video_id", n(v, "id"), "cover", s(v, "cover"), "title", s(v, "title")));
            shown.add(n(v, "id"));
        }
        StringBuilder ids = new StringBuilder();
        for (int id : shown) ids.append(ids.length() == 0 ? "" : ",").append(id);
        return o("news", p.get("data"), "videos", videos, "current_page", p.get("current_page"),
                "has_next", n(p, "current_page") < n(p, "last_page") ? 1 : 0, "group", r.f("group").isEmpty() ? "home" : r.f("group"),
                "live_news_ids", r.f("live_news_ids"), "video_ids", ids.toString());
    }

    static String likes(Store st, JsonObject x, String prefix) {
        int c = n(x, "likes");
        for (Store.User u : st.users.values()) if (u.likes.contains(prefix + n(x, "id"))) c++;
        return String.valueOf(c);
    }

    static Object like(Store st, StubServer.Req r, String prefix, JsonObject x) {
        toggle(r.user().likes, prefix + n(x, "id"), r.i("like") == 1);
        r.msg = r.i("like") == 1 ? "Liked" : "Like removed";
        return "";
    }

    static Object report(Store st, StubServer.Req r, String key) {
        r.user().reported.add(key);
        st.reports.add(r.user().id + " " + key);
        r.msg = "Reported, thank you";
        return "";
    }

    static JsonObject video(Store st, StubServer.Req r, JsonObject v, String current) {
        JsonObject a = st.authors.get(n(v, "author"));
        return o("video_id", n(v, "id"), "title", s(v, "title"), "cover", s(v, "cover"), "video", s(v, "url"),
                "author_id", n(a, "id"), "author_nickname", s(a, "nickname"), "author_avatar", s(a, "avatar"),
                "is_follow", follows(r, "author:" + n(a, "id")), "is_like", follows(r, "video:" + n(v, "id")),
                "like_count", parse(likes(st, v, "video:"), 0), "comment_count", countComments(st, "video:" + n(v, "id")),
                "is_current", s(v, "id").equals(current) ? 1 : 0, "share_url", st.base + "page/video_" + n(v, "id"));
    }

    static JsonObject vote(Store st, Store.User u, JsonObject v) {
        List<Integer> mine = u == null ? null : u.votes.get(n(v, "id"));
        JsonArray opts = v.getAsJsonArray("opts");
        int[] counts = new int[opts.size()];
        int total = 0;
        for (int i = 0; i < counts.length; i++) {
            counts[i] = opts.get(i).getAsJsonArray().get(1).getAsInt();
            for (Store.User o : st.users.values()) if (o.votes.getOrDefault(n(v, "id"), List.of()).contains(i + 1)) counts[i]++;
            total += counts[i];
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < counts.length; i++) {
            int pct = total == 0 ? 0 : Math.round(counts[i] * 100f / total);
            JsonArray opt = opts.get(i).getAsJsonArray();
            out.add(o("opt_id", i + 1, "value", opt.get(0).getAsString(), "color", opt.get(2).getAsString(), "count", String.valueOf(counts[i]),
                    "percent", pct + "%", "length", pct, "selected", mine != null && mine.contains(i + 1) ? 1 : 0));
        }
        return o("vote_id", n(v, "id"), "vote_title", s(v, "title"), "vote_desc", s(v, "desc"), "vote_type", n(v, "type"),
                "show_detail", mine != null ? 1 : 0, "vote_opt", out);
    }

    // ---- comments (news and videos share one list; "target" is "news:ID" or "video:ID") ----

    static int countComments(Store st, String target) {
        int c = 0;
        for (JsonObject x : st.comments) if (s(x, "target").equals(target)) c++;
        return c;
    }

    static JsonObject comment(Store st, String id) {
        for (JsonObject c : st.comments) if (s(c, "id").equals(id)) return c;
        throw new StubServer.ApiError(10404, "Comment not found");
    }

    static JsonObject commentJson(Store st, StubServer.Req r, JsonObject c) {
        Store.User u = st.users.get(n(c, "user")), at = st.users.get(n(c, "at"));
        return o("comment_id", n(c, "id"), "user_id", u.id, "user_nickname", u.nickname, "user_avatar", st.avatar(u),
                "team_badge_url", st.badge(u), "comment_at", s(c, "comment_at"), "content", s(c, "content"),
                "like_count", likes(st, c, "comment:"), "is_like", follows(r, "comment:" + n(c, "id")),
                "at_user", at == null ? "" : at.nickname, "at_user_id", at == null ? 0 : at.id, "has_del", r.user == u ? 1 : 0);
    }

    static JsonObject comments(Store st, StubServer.Req r, String target, String topId) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : st.comments)
            if (s(c, "target").equals(target) && n(c, "parent") == 0 && (r.user == null || !r.user.reported.contains("comment:" + n(c, "id")))) top.add(c);
        top.sort((a, b) -> s(b, "comment_at").compareTo(s(a, "comment_at")));
        for (JsonObject c : new ArrayList<>(top)) if (s(c, "id").equals(topId)) { top.remove(c); top.add(0, c); }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : top) {
            JsonObject j = commentJson(st, r, c);
            JsonArray child = new JsonArray();
            for (JsonObject x : st.comments)
                if (n(x, "parent") == n(c, "id") && (r.user == null || !r.user.reported.contains("comment:" + n(x, "id")))) child.add(commentJson(st, r, x));
            j.add("child", child);
            j.addProperty("foldChild", false);
            rows.add(j);
        }
        return page(rows, r.i("page"), 10);
    }

    static JsonObject addComment(Store st, StubServer.Req r, String target) {
        Store.User u = r.user();
        if (r.f("content").trim().isEmpty()) throw new StubServer.ApiError(10022, "Please enter a comment");
        int parent = 0, at = 0;
        if (parse(r.f("comment_id"), 0) > 0) {
            JsonObject p = comment(st, r.f("comment_id"));
            parent = n(p, "parent") == 0 ? n(p, "id") : n(p, "parent");
            at = n(p, "parent") == 0 ? 0 : n(p, "user");
            Store.User owner = st.users.get(n(p, "user"));
            if (owner != u && owner.mobile.length() + owner.third.length() > 0)
                st.notify(owner, 0, u.nickname + " replied to you", r.f("content"),
                        target.startsWith("news:") ? 1006 : 1017, arr(target.substring(target.indexOf(':') + 1), String.valueOf(parent)));
        }
        JsonObject c = o("id", ++st.nextId, "target", target, "parent", parent, "user", u.id, "at", at, "content", r.f("content").trim(),
                "likes", 0, "comment_at", now("yyyy-MM-dd HH:mm"));
        st.comments.add(c);
        st.completeTasks(u, "comment");
        r.msg = parent == 0 ? "Comment posted" : "Reply posted";
        return commentJson(st, r, c);
    }

    static Object delComment(Store st, StubServer.Req r) {
        JsonObject c = comment(st, r.f("comment_id"));
        if (n(c, "user") != r.user().id) throw new StubServer.ApiError(10023, "You can only delete your own comments");
        st.comments.removeIf(x -> x == c || n(x, "parent") == n(c, "id"));
        r.msg = "Deleted";
        return "";
    }
}
