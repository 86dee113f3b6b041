// Backend replacement (the real server can't be had): the catalogue and content pages — banners,
// notices, group-buy goods, blind boxes, the points shop, VIP packages, messages, rules, help.
package cpt.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static cpt.com.server.ShopServer.refuse;
import static cpt.com.server.ShopServer.text;

class GoodsRoutes {
    static void register(ShopServer s) {
        JsonObject d = s.data;
        s.route("bonus/open", c -> d.get("startImage"));
        s.route("index/banner", c -> d.get("banners"));
        s.route("index/notice", c -> d.get("notices"));
        s.route("index/goods/class/one", c -> d.get("goodsClasses"));
        s.route("index/friend", c -> d.get("materials"));
        s.route("info/helpCenter", c -> d.get("help"));
        s.route("vip/conf", c -> {
            JsonObject r = new JsonObject();
            r.add("detail", d.get("vipPackages"));
            return r;
        });
        s.route("revenue/rule/conf", c -> {
            JsonObject rules = new JsonObject();
            rules.addProperty("type", c.num("type", 0));
            rules.addProperty("content", text(d.getAsJsonObject("rules"), String.valueOf(c.num("type", 0))));
            JsonObject r = new JsonObject();
            r.add("rules", rules);
            return r;
        });
        s.route("bonus/share", c -> {
            JsonObject share = d.getAsJsonObject("share");
            JsonObject r = new JsonObject();
            r.addProperty("img", text(share, "img"));
            r.addProperty("url", text(share, "url") + "?invitedCode=" + c.user.invitedCode);
            return r;
        });
        s.route("index/goods/list", c -> goodsList(s, c));
        s.route("index/goods/id", c -> {
            JsonObject g = goods(s, c.str("id"));
            JsonObject r = new JsonObject();
            r.add("goods", teamInfo(s, g));
            r.addProperty("startTime", g.get("startMs").getAsLong());
            r.addProperty("endTime", g.get("endMs").getAsLong());
            r.addProperty("date", System.currentTimeMillis());
            return r;
        });
        s.route("box/box/goods/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("boxes")) {
                list.add(boxGoods(e.getAsJsonObject()));
            }
            return ShopServer.page(list, c);
        });
        s.route("bonus/integer/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("pointItems")) {
                if (text(e.getAsJsonObject(), "title").contains(c.opt("search"))) {
                    list.add(e.getAsJsonObject());
                }
            }
            return ShopServer.page(list, c);
        });
        s.route("bonus/integer/id", c -> pointItem(s, c.str("id")));
        s.route("index/message/list", c -> {
            int type = c.num("type", 0);
            int state = c.num("state", 0);
            List<JsonObject> all = new ArrayList<>(c.user.messages);
            d.getAsJsonArray("messages").forEach(e -> all.add(e.getAsJsonObject()));
            JsonArray r = new JsonArray();
            all.stream().filter(m -> (type == 0 || m.get("type").getAsInt() == type)
                            && (state == 0 || m.get("state").getAsInt() == state))
                    .sorted(Comparator.comparing((JsonObject m) -> text(m, "createTime")).reversed())
                    .forEach(r::add);
            return r;
        });
    }

    /** index/goods/list: type 0 group buys, type 2 the hot ranking; filters, sort and paging. */
    private static JsonElement goodsList(ShopServer s, ShopServer.Call c) {
        int type = c.num("type", 0);
        String category = c.opt("category");
        String classId = c.opt("classId");
        String state = c.opt("state");
        String search = c.opt("search");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((category.isEmpty() || text(g, "category").equals(category))
                    && (classId.isEmpty() || text(g, "classId").equals(classId))
                    && (state.isEmpty() || String.valueOf(state(g)).equals(state))
                    && text(g, "title").contains(search)) {
                list.add(g);
            }
        }
        Comparator<JsonObject> people = Comparator.comparingInt(g -> g.get("nowCollageNum").getAsInt());
        Comparator<JsonObject> price = Comparator.comparing(g -> ShopServer.dec(g, "price"));
        String sort = c.opt("sort");
        if (sort.equals("0") || sort.isEmpty() && type == 2) {
            list.sort(people.reversed());
        } else if (sort.equals("1")) {
            list.sort(people);
        } else if (sort.equals("2")) {
            list.sort(price.reversed());
        } else if (sort.equals("3")) {
            list.sort(price);
        } else {
            list.sort(Comparator.comparingInt(g -> g.get("sort").getAsInt()));
        }
        List<JsonObject> out = new ArrayList<>();
        list.forEach(g -> out.add(teamInfo(s, g)));
        return ShopServer.page(out, c);
    }

    static JsonObject goods(ShopServer s, String id) {
        JsonObject g = ShopServer.find(s.data.getAsJsonArray("goods"), id);
        if (g == null) {
            throw refuse("商品不存在");
        }
        return g;
    }

    static JsonObject pointItem(ShopServer s, String id) {
        JsonObject o = ShopServer.find(s.data.getAsJsonArray("pointItems"), id);
        if (o == null) {
            throw refuse("商品不存在");
        }
        return o;
    }

    /** 0 running, 1 not started, 2 ended. */
    static int state(JsonObject g) {
        long now = System.currentTimeMillis();
        return now < g.get("startMs").getAsLong() ? 1 : now >= g.get("endMs").getAsLong() ? 2 : 0;
    }

    /** 0 in progress, 2 succeeded (full), 3 failed (ended before it was full). */
    static int collageType(JsonObject g) {
        return full(g) ? 2 : state(g) == 2 ? 3 : 0;
    }

    static boolean full(JsonObject g) {
        return g.get("nowCollageNum").getAsInt() >= g.get("collageNum").getAsInt();
    }

    /** A goods entry as the app's TeamInfo. */
    static JsonObject teamInfo(ShopServer s, JsonObject g) {
        JsonObject o = g.deepCopy();
        for (String k : new String[]{"startOffsetHours", "endOffsetHours", "startMs", "endMs", "members"}) {
            o.remove(k);
        }
        List<String> ids = new ArrayList<>();
        JsonArray heads = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("members")) {
            ids.add(m.getAsString());
            JsonObject h = new JsonObject();
            h.addProperty("headPic", s.accounts.get(m.getAsString()).headPic);
            heads.add(h);
        }
        o.addProperty("startTime", ShopServer.time(g.get("startMs").getAsLong()));
        o.addProperty("endTime", ShopServer.time(g.get("endMs").getAsLong()));
        o.addProperty("createTime", ShopServer.time(g.get("startMs").getAsLong()));
        o.addProperty("state", state(g));
        o.addProperty("collageType", collageType(g));
        o.addProperty("num", g.get("collageNum").getAsInt());
        o.addProperty("delFlag", 0);
        o.addProperty("collageId", String.join(",", ids));
        o.add("dbMemberHeadPics", heads);
        return o;
    }

    /** A blind box as the app's Goods: its prizes become one..nine and onePic..ninePic. */
    static JsonObject boxGoods(JsonObject b) {
        String[] names = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
        JsonObject o = b.deepCopy();
        JsonArray prizes = (JsonArray) o.remove("prizes");
        for (int i = 0; i < prizes.size() && i < names.length; i++) {
            o.addProperty(names[i], text(prizes.get(i).getAsJsonObject(), "name"));
            o.addProperty(names[i] + "Pic", text(prizes.get(i).getAsJsonObject(), "pic"));
        }
        o.add("money", b.get("price"));
        o.addProperty("isDel", 0);
        return o;
    }
}
