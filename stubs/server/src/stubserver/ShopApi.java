// Stand-in for the app's backend: the coin store (goods, stock and per-user limits, orders paid
// in coins, order list and detail, confirm receipt), diamond packages and history, shipping
// addresses, and the daily and beginner tasks that credit coins.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.*;

class ShopApi {
    static final String[] ORDER_STATUS = {"Pending delivery", "Delivered", "Received", "Cancelled"};

    static void register(Map<String, StubServer.Handler> m, Store st) {
        m.put("/api/coinstore/goods/index", r -> {
            JsonArray lantern = new JsonArray();
            for (Store.User u : st.users.values())
                for (JsonObject o : u.orders) lantern.add(u.nickname + " redeemed " + s(o, "goods_name"));
            for (JsonElement e : st.seed.getAsJsonArray("lantern")) lantern.add(e);
            return o("tips", st.base + "page/store_help", "user_coins", r.user == null ? "0" : String.valueOf(r.user.coins), "walk_lantern", lantern);
        });
        m.put("/api/coinstore/goods/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : st.goods.values())
                if (r.i("goods_type") == 0 || n(g, "type") == r.i("goods_type"))
                    l.add(o("id", s(g, "id"), "goods_name", s(g, "name"), "goods_coins", s(g, "coins"), "pic_thumb", s(g, "thumb"),
                            "is_buy", bought(r.user, g) > 0 ? 1 : 0, "less_stock", n(g, "stock"), "sort", n(g, "sort"), "status", 1, "type", n(g, "type")));
            return page(l, r.i("page"), 10);
        });
        m.put("/api/coinstore/goods/detail", r -> {
            JsonObject g = NewsApi.find(st.goods, r.f("goods_id"), "Goods");
            JsonArray info = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("info")) info.add(o("f_title", e.getAsJsonArray().get(0).getAsString(), "content", e.getAsJsonArray().get(1).getAsString()));
            String reason = reason(st, r.user, g, 1);
            return o("id", s(g, "id"), "goods_name", s(g, "name"), "goods_coins", s(g, "coins"), "pic_thumb", s(g, "thumb"),
                    "pic_banner", g.get("banners"), "pic_detail", g.get("details"), "buy_info_title", "How to redeem", "buy_info_detail", info,
                    "can_buy", reason.isEmpty() ? 1 : 0, "tips", st.base + "page/store_help", "country_id", 0, "limit_num", n(g, "limit"), "limit_type", n(g, "limit") > 0 ? 1 : 0,
                    "status", 1, "total_stock", n(g, "stock"), "type", n(g, "type"));
        });
        m.put("/api/coinstore/order/confirm", r -> {
            Store.User u = r.user();
            JsonObject g = NewsApi.find(st.goods, r.f("goods_id"), "Goods"), addr = null;
            for (JsonObject a : u.addresses) if (n(a, "is_default") == 1) addr = a;
            int num = Math.max(1, r.i("goods_num"));
            String reason = reason(st, u, g, num);
            if (reason.isEmpty() && n(g, "type") == 1 && addr == null) reason = "Please add a shipping address";
            return o("goods_id", s(g, "id"), "goods_type", n(g, "type"), "order_coins", String.valueOf(n(g, "coins") * num),
                    "address_id", n(addr, "address_id"), "address_full", addr == null ? "" : s(addr, "full_address"),
                    "note_placeholder", n(g, "type") == 1 ? "Delivery notes (optional)" : "Phone number to recharge", "tips", s(g, "name") + " x" + num,
                    "can_buy", reason.isEmpty() ? 1 : 0, "reason", reason);
        });
        m.put("/api/coinstore/order/buy", r -> {
            Store.User u = r.user();
            JsonObject g = NewsApi.find(st.goods, r.f("goods_id"), "Goods"), addr = null;
            for (JsonObject a : u.addresses) if (s(a, "address_id").equals(r.f("address_id"))) addr = a;
            int num = Math.max(1, r.i("goods_num"));
            String reason = reason(st, u, g, num);
            if (reason.isEmpty() && n(g, "type") == 1 && addr == null) reason = "Please choose a shipping address";
            if (reason.isEmpty() && n(g, "type") != 1 && r.f("recharge_note").trim().isEmpty()) reason = "Please enter the phone number to recharge";
            if (!reason.isEmpty()) return o("can_buy", 0, "reason", reason);
            int cost = n(g, "coins") * num;
            st.coins(u, -cost, "Coin store", s(g, "name") + " x" + num);
            g.addProperty("stock", n(g, "stock") - num);
            JsonObject order = o("order_id", ++st.nextId, "order_no", "OK" + now("yyyyMMdd") + st.nextId, "goods_id", n(g, "id"),
                    "goods_name", s(g, "name"), "goods_thumb", s(g, "thumb"), "goods_type", n(g, "type"), "goods_num", num,
                    "order_coins", String.valueOf(cost), "order_status", n(g, "type") == 1 ? 0 : 1, "created_at", now("yyyy-MM-dd HH:mm:ss"),
                    "address", addr == null ? "" : s(addr, "full_name") + " " + s(addr, "mobile") + ", " + s(addr, "full_address"),
                    "note", r.f("recharge_note"), "code", n(g, "type") == 1 ? "" : String.format("%04d-%04d-%04d", st.random.nextInt(10000), st.random.nextInt(10000), st.random.nextInt(10000)));
            u.orders.add(order);
            st.notify(u, 1, "Order " + s(order, "order_no") + " placed", s(g, "name") + " x" + num + " for " + cost + " coins", 1018, arr(s(order, "order_id")));
            r.msg = "Redeemed";
            return o("can_buy", 1, "reason", "", "order_id", n(order, "order_id"), "order_no", s(order, "order_no"), "order_coins", String.valueOf(cost),
                    "goods_thumb", s(g, "thumb"), "suc_title", "Redeemed successfully",
                    "suc_desc", n(g, "type") == 1 ? "We will ship it to your address soon." : "Your code is in the order details.");
        });
        m.put("/api/coinstore/order/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : CommonApi.reversed(r.user().orders))
                rows.add(o("order_id", n(o, "order_id"), "order_no", s(o, "order_no"), "goods_name", s(o, "goods_name"), "goods_thumb", s(o, "goods_thumb"),
                        "goods_type", n(o, "goods_type"), "order_coins", s(o, "order_coins"), "order_status", n(o, "order_status"), "created_at", s(o, "created_at")));
            return page(rows, r.i("page"), 10);
        });
        m.put("/api/coinstore/order/detail", r -> {
            JsonObject o = order(r);
            JsonObject g = st.goods.get(n(o, "goods_id"));
            JsonArray info = new JsonArray(), goodsRows = new JsonArray(), orderRows = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("info")) info.add(o("f_title", e.getAsJsonArray().get(0).getAsString(), "content", e.getAsJsonArray().get(1).getAsString()));
            goodsRows.add(o("title", "Goods", "text", s(o, "goods_name") + " x" + n(o, "goods_num"), "is_br", 0, "is_copy", 0));
            if (!s(o, "code").isEmpty()) goodsRows.add(o("title", "Code", "text", s(o, "code"), "is_br", 0, "is_copy", 1));
            if (!s(o, "note").isEmpty()) goodsRows.add(o("title", "Note", "text", s(o, "note"), "is_br", 1, "is_copy", 0));
            orderRows.add(o("title", "Order number", "text", s(o, "order_no"), "is_br", 0, "is_copy", 1));
            orderRows.add(o("title", "Coins", "text", s(o, "order_coins"), "is_br", 0, "is_copy", 0));
            orderRows.add(o("title", "Time", "text", s(o, "created_at"), "is_br", 0, "is_copy", 0));
            if (!s(o, "address").isEmpty()) orderRows.add(o("title", "Address", "text", s(o, "address"), "is_br", 1, "is_copy", 0));
            return o("order_id", n(o, "order_id"), "order_status", n(o, "order_status"), "order_status_text", ORDER_STATUS[n(o, "order_status")],
                    "order_cancel_reason", "", "goods_type", n(o, "goods_type"), "goods_thumb", s(o, "goods_thumb"),
                    "notice", n(o, "goods_type") == 1 ? "Delivery takes 3-7 working days." : "Copy the code to use it.",
                    "express_image", arr(), "goods_detail", goodsRows, "order_detail", orderRows, "buy_info_title", "How to redeem", "buy_info_detail", info);
        });
        m.put("/api/coinstore/order/receive", r -> {
            JsonObject o = order(r);
            if (n(o, "order_status") > 1) throw new StubServer.ApiError(10060, "This order cannot be confirmed");
            o.addProperty("order_status", 2);
            r.msg = "Receipt confirmed";
            return "";
        });

        m.put("/api/diamond/goods_list", r -> o("user_diamond", String.valueOf(r.user().diamonds),
                "diamond_goods_list", st.seed.get("diamond_goods"), "instructions", st.seed.get("diamond_instructions")));
        m.put("/api/diamond/log", r -> page(CommonApi.reversed(r.user().diamondLog), r.i("page"), 10));

        m.put("/api/user/address/list", r -> o("address", r.user().addresses));
        m.put("/api/user/address/add", r -> {
            Store.User u = r.user();
            JsonObject a = o("address_id", ++st.nextId, "is_default", u.addresses.isEmpty() ? 1 : 0);
            fill(r, a);
            u.addresses.add(a);
            r.msg = "Address saved";
            return o("address_id", n(a, "address_id"));
        });
        m.put("/api/user/address/edit", r -> {
            fill(r, address(r));
            r.msg = "Address saved";
            return "";
        });
        m.put("/api/user/address/del", r -> {
            JsonObject a = address(r);
            List<JsonObject> list = r.user().addresses;
            list.remove(a);
            if (n(a, "is_default") == 1 && !list.isEmpty()) list.get(0).addProperty("is_default", 1);
            r.msg = "Deleted";
            return "";
        });
        m.put("/api/user/address/default/set", r -> {
            JsonObject a = address(r);
            for (JsonObject x : r.user().addresses) x.addProperty("is_default", x == a ? 1 : 0);
            return "";
        });

        m.put("/api/task/index", r -> {
            Store.User u = r.user();
            JsonArray daily = new JsonArray(), novice = new JsonArray();
            for (JsonObject t : st.tasks.values()) {
                boolean done = u.done.contains(taskKey(t));
                (n(t, "daily") == 1 ? daily : novice).add(o("id", n(t, "id"), "title", s(t, "title"), "coin", s(t, "coin"), "icon", s(t, "icon"),
                        "btn_text", done ? "Done" : s(t, "btn_text"), "is_finish", done ? 1 : 0, "trigger_do_task", n(t, "trigger_do_task"),
                        "jump_code", n(t, "jump_code"), "jump_data", t.has("jump_data") ? t.get("jump_data") : arr()));
            }
            return o("coin", u.coins, "daily_task", o("is_up", 1, "title", "Daily tasks", "task_list", daily),
                    "novice_task", o("is_up", 0, "title", "Beginner tasks", "task_list", novice));
        });
        m.put("/api/task/do_task", r -> {
            Store.User u = r.user();
            JsonObject t = NewsApi.find(st.tasks, r.f("task_id"), "Task");
            if (n(t, "trigger_do_task") == 1) st.completeTasks(u, s(t, "action"));
            return "";
        });
    }

    static int bought(Store.User u, JsonObject g) {
        int c = 0;
        if (u != null) for (JsonObject o : u.orders) if (n(o, "goods_id") == n(g, "id")) c += n(o, "goods_num");
        return c;
    }

    /** Why the user can't redeem the goods now, or "" when they can. */
    static String reason(Store st, Store.User u, JsonObject g, int num) {
        if (n(g, "stock") < num) return "Out of stock";
        if (u == null) return "";
        if (n(g, "limit") > 0 && bought(u, g) + num > n(g, "limit")) return "You have reached the limit for this item";
        if (u.coins < n(g, "coins") * num) return "Not enough coins";
        return "";
    }

    static JsonObject order(StubServer.Req r) {
        for (JsonObject o : r.user().orders) if (s(o, "order_id").equals(r.f("order_id"))) return o;
        throw new StubServer.ApiError(10404, "Order not found");
    }

    static JsonObject address(StubServer.Req r) {
        for (JsonObject a : r.user().addresses) if (s(a, "address_id").equals(r.f("address_id"))) return a;
        throw new StubServer.ApiError(10404, "Address not found");
    }

    static void fill(StubServer.Req r, JsonObject a) {
        for (String k : new String[]{"full_name", "mobile", "region", "city", "township", "address"}) {
            if (r.f(k).trim().isEmpty()) throw new StubServer.ApiError(10061, "Please fill in " + k.replace('_', ' '));
            a.addProperty(k, r.f(k).trim());
        }
        a.addProperty("full_address", r.f("address").trim() + ", " + r.f("township").trim() + ", " + r.f("city").trim() + ", " + r.f("region").trim());
    }
}
