// Backend replacement (the real server can't be had): payments and orders — group buys, VIP
// packages, blind boxes, points exchange, order lists, shipping and receipt.
package cpt.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static cpt.com.server.ShopServer.dec;
import static cpt.com.server.ShopServer.refuse;
import static cpt.com.server.ShopServer.text;

class OrderRoutes {
    static final int GOODS = 1, BOX = 2, POINTS = 3, VIP = 4;

    static void register(ShopServer s) {
        s.route("order/pay", c -> orderPay(s, c));
        s.route("vip/pay", c -> vipPay(s, c));
        s.route("box/pay", c -> boxPay(s, c));
        s.route("bonus/integer/submit", c -> {
            JsonObject addr = AccountRoutes.address(c.user, c.str("addressId"));
            JsonObject item = GoodsRoutes.pointItem(s, c.str("id"));
            int stock = Integer.parseInt(text(item, "stock"));
            BigDecimal price = new BigDecimal(text(item, "price"));
            if (stock <= 0) {
                throw refuse("库存不足");
            }
            if (c.user.payIntegral.compareTo(price) < 0) {
                throw refuse("积分不足");
            }
            item.addProperty("stock", String.valueOf(stock - 1));
            c.user.payIntegral = c.user.payIntegral.subtract(price);
            JsonObject o = newOrder(s, c.user, POINTS, addr, true, s.nextId("o"));
            o.addProperty("name", text(item, "title"));
            o.addProperty("goodsId", text(item, "id"));
            o.addProperty("boxPic", text(item, "pic"));
            o.addProperty("boxPrice", text(item, "price"));
            o.addProperty("integral", price.intValue());
            s.log(c.user, 1, 1, "积分兑换 " + text(item, "title"), price, text(o, "id"), "points");
            return new JsonPrimitive(text(o, "id"));
        });
        s.route("order/page", c -> orderPage(s, c, GOODS));
        s.route("box/order/page", c -> orderPage(s, c, BOX));
        s.route("box/integer/order", c -> orderPage(s, c, POINTS));
        s.route("order/remind", c -> {
            JsonObject o = order(s, c);
            if (o.get("orderFlag").getAsInt() != 1) {
                throw refuse("该订单无需提醒发货");
            }
            o.addProperty("remindTime", ShopServer.now());
            return new JsonPrimitive("");
        });
        s.route("order/save", c -> {
            JsonObject o = order(s, c);
            if (o.get("orderFlag").getAsInt() != 2) {
                throw refuse("订单未发货，无法确认收货");
            }
            o.addProperty("orderFlag", 3);
            o.addProperty("receiveMs", System.currentTimeMillis());
            o.addProperty("updateTime", ShopServer.now());
            return new JsonPrimitive("");
        });
        s.route("order/query/logistics", c -> logistics(s, order(s, c)));
        s.route("order/mine/collage", c -> mineCollage(s, c));
    }

    /** order/pay: joins a group buy; wallet (type 2) pays at once, WeChat/Alipay leave it unpaid. */
    private static JsonElement orderPay(ShopServer s, ShopServer.Call c) {
        ShopServer.Account a = c.user;
        JsonObject addr = AccountRoutes.address(a, c.str("addressId"));
        JsonObject g = GoodsRoutes.goods(s, c.str("goodsId"));
        int type = payType(c);
        if (g.getAsJsonArray("members").contains(new JsonPrimitive(a.id))) {
            throw refuse("您已参与该拼团");
        }
        int state = GoodsRoutes.state(g);
        if (state == 1) {
            throw refuse("拼团未开始");
        }
        if (state == 2) {
            throw refuse("拼团已结束");
        }
        if (GoodsRoutes.full(g)) {
            throw refuse("该拼团已拼满");
        }
        BigDecimal total = dec(g, "price").add(dec(g, "freight"));
        String id = s.nextId("o");
        if (type == 2) {
            s.walletPay(a, c, total, "拼团 " + text(g, "title"), id, true);
        }
        JsonObject o = newOrder(s, a, GOODS, addr, type == 2, id);
        o.addProperty("goodsId", text(g, "id"));
        o.addProperty("name", text(g, "title"));
        o.addProperty("goodsPic", text(g, "icon"));
        o.addProperty("goodsPrice", text(g, "price"));
        o.addProperty("goodsType", g.get("category").getAsInt());
        o.addProperty("goodsCollageNum", g.get("collageNum").getAsInt());
        o.addProperty("leavingMessage", c.opt("leavingMessage"));
        o.addProperty("freight", dec(g, "freight").intValue());
        o.add("totalPrice", ShopServer.num(total));
        o.add("payMoney", ShopServer.num(total));
        o.addProperty("cashBackMoney", dec(g, "cashBackMoney"));
        o.addProperty("cashBackIntegral", text(g, "cashBackIntegral"));
        if (type != 2) {
            return s.sdkParams(type, id, total, text(g, "title"));
        }
        join(s, g, a);
        return new JsonPrimitive(id);
    }

    /** Adds the member to the group; a group that becomes full pays every member its cash back. */
    private static void join(ShopServer s, JsonObject g, ShopServer.Account a) {
        g.getAsJsonArray("members").add(a.id);
        g.addProperty("nowCollageNum", g.get("nowCollageNum").getAsInt() + 1);
        String title = text(g, "title");
        s.message(a, 2, 0, "参团成功", "您已参与「" + title + "」拼团（" + g.get("nowCollageNum").getAsInt()
                + "/" + g.get("collageNum").getAsInt() + "）");
        if (!GoodsRoutes.full(g)) {
            return;
        }
        g.addProperty("collageSuccessTime", ShopServer.now());
        BigDecimal money = dec(g, "cashBackMoney");
        BigDecimal points = new BigDecimal(text(g, "cashBackIntegral"));
        for (JsonElement m : g.getAsJsonArray("members")) {
            ShopServer.Account p = s.accounts.get(m.getAsString());
            if (money.signum() > 0) {
                p.money = p.money.add(money);
                s.log(p, 0, 0, "拼团返现 " + title, money, text(g, "id"), "cashback");
            }
            if (points.signum() > 0) {
                p.payIntegral = p.payIntegral.add(points);
                s.log(p, 1, 0, "拼团返积分 " + title, points, text(g, "id"), "cashback");
            }
            s.message(p, 1, 1, "拼团成功", "「" + title + "」拼团成功，返现 ¥" + ShopServer.plain(money)
                    + " + " + ShopServer.plain(points) + " 积分");
        }
    }

    /** vip/pay: type 0 WeChat, 1 Alipay, 2 wallet; the wallet extends vipDate and sets the grade. */
    private static JsonElement vipPay(ShopServer s, ShopServer.Call c) {
        ShopServer.Account a = c.user;
        JsonObject pkg = ShopServer.find(s.data.getAsJsonArray("vipPackages"), c.str("vipId"));
        if (pkg == null) {
            throw refuse("VIP套餐不存在");
        }
        int type = payType(c);
        BigDecimal price = dec(pkg, "price");
        String id = s.nextId("o");
        if (type == 2) {
            s.walletPay(a, c, price, "开通" + text(pkg, "name"), id, true);
        }
        JsonObject o = newOrder(s, a, VIP, null, type == 2, id);
        o.addProperty("goodsId", text(pkg, "id"));
        o.addProperty("name", text(pkg, "name"));
        o.add("payMoney", ShopServer.num(price));
        if (type != 2) {
            return s.sdkParams(type, id, price, text(pkg, "name"));
        }
        boolean wasVip = a.isVip();
        LocalDate from = wasVip ? LocalDate.parse(a.vipDate, ShopServer.DAY) : LocalDate.now();
        a.vipDate = from.plusDays(pkg.get("vaildDate").getAsInt()).format(ShopServer.DAY);
        a.grade = Math.max(wasVip ? a.grade : 0, pkg.get("grade").getAsInt());
        s.message(a, 3, 0, "VIP开通成功", "您已开通" + text(pkg, "name") + "，有效期至 " + a.vipDate);
        return new JsonPrimitive("");
    }

    /** box/pay: type 0 wallet (draws a prize at once), 1 WeChat, 2 Alipay. */
    private static JsonElement boxPay(ShopServer s, ShopServer.Call c) {
        ShopServer.Account a = c.user;
        JsonObject box = ShopServer.find(s.data.getAsJsonArray("boxes"), c.str("id"));
        if (box == null) {
            throw refuse("盲盒不存在");
        }
        JsonObject addr = AccountRoutes.address(a, c.str("addressId"));
        int type = c.num("type", -1);
        if (type < 0 || type > 2) {
            throw refuse("不支持的支付方式");
        }
        BigDecimal price = dec(box, "price");
        String id = s.nextId("o");
        if (type == 0) {
            s.walletPay(a, c, price, "盲盒 " + text(box, "title"), id, true);
        }
        JsonObject o = newOrder(s, a, BOX, addr, type == 0, id);
        o.addProperty("goodsId", text(box, "id"));
        o.addProperty("boxPrice", text(box, "price"));
        o.add("payMoney", ShopServer.num(price));
        if (type != 0) {
            o.addProperty("name", text(box, "title"));
            o.addProperty("boxPic", text(box, "image"));
            return s.sdkParams(type - 1, id, price, text(box, "title"));
        }
        JsonArray prizes = box.getAsJsonArray("prizes");
        JsonObject prize = prizes.get(s.random.nextInt(prizes.size())).getAsJsonObject();
        o.addProperty("name", text(box, "title") + "：" + text(prize, "name"));
        o.addProperty("boxPic", text(prize, "pic"));
        s.message(a, 2, 0, "盲盒开奖", "您在「" + text(box, "title") + "」中抽中了 " + text(prize, "name"));
        return new JsonPrimitive(id);
    }

    private static int payType(ShopServer.Call c) {
        int type = c.num("type", -1);
        if (type < 0 || type > 2) {
            throw refuse("不支持的支付方式");
        }
        return type;
    }

    /** A new order (the app's TeamLog); paid orders wait for shipping (orderFlag 1), others are unpaid. */
    private static JsonObject newOrder(ShopServer s, ShopServer.Account a, int kind, JsonObject addr, boolean paid,
                                       String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("memberId", a.id);
        o.addProperty("kind", kind);
        o.addProperty("orderFlag", paid ? 1 : 0);
        o.addProperty("payFlag", paid ? 1 : 0);
        o.addProperty("paidMs", System.currentTimeMillis());
        o.addProperty("logisticsId", "");
        o.addProperty("delFlag", 0);
        o.addProperty("createTime", ShopServer.now());
        o.addProperty("updateTime", ShopServer.now());
        if (addr != null) {
            o.addProperty("addressName", text(addr, "name"));
            o.addProperty("addressPhone", text(addr, "phone"));
            o.addProperty("address", text(addr, "address") + text(addr, "addressDetail"));
        }
        s.orders.add(o);
        return o;
    }

    /** The stand-in warehouse ships a paid order once shipAfterSeconds (data file) have passed. */
    private static void ship(ShopServer s, JsonObject o) {
        long at = o.get("paidMs").getAsLong() + (long) (s.data.get("shipAfterSeconds").getAsDouble() * 1000);
        if (o.get("orderFlag").getAsInt() == 1 && System.currentTimeMillis() >= at) {
            o.addProperty("orderFlag", 2);
            o.addProperty("shipMs", at);
            o.addProperty("logisticsId", "ZT" + o.get("id").getAsString().substring(1));
            o.addProperty("logisticsName", text(s.data.getAsJsonObject("logistics"), "name"));
        }
    }

    private static List<JsonObject> orders(ShopServer s, ShopServer.Account a, int kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders) {
            if (text(o, "memberId").equals(a.id) && o.get("kind").getAsInt() == kind) {
                ship(s, o);
                list.add(0, o);
            }
        }
        return list;
    }

    /**
     * order/page (type "0" all, "1" unpaid, "2" to ship, "3" shipped, "4" received) and the box and
     * points lists (type "" all, "0" unpaid, "1" to ship, "2" shipped, "3" received).
     */
    private static JsonElement orderPage(ShopServer s, ShopServer.Call c, int kind) {
        int type = c.num("type", kind == GOODS ? 0 : -1);
        int flag = kind == GOODS ? type - 1 : type;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders(s, c.user, kind)) {
            int f = o.get("orderFlag").getAsInt();
            if (flag < 0 || f == flag || flag == 3 && f == 7) {
                list.add(o);
            }
        }
        return ShopServer.page(list, c);
    }

    private static JsonObject order(ShopServer s, ShopServer.Call c) {
        String id = c.str("id");
        for (JsonObject o : s.orders) {
            if (text(o, "id").equals(id) && text(o, "memberId").equals(c.user.id)) {
                ship(s, o);
                return o;
            }
        }
        throw refuse("订单不存在");
    }

    private static JsonElement logistics(ShopServer s, JsonObject o) {
        if (text(o, "logisticsId").isEmpty()) {
            throw refuse("暂无物流信息");
        }
        JsonObject order = new JsonObject();
        order.addProperty("goodsPic", text(o, text(o, "goodsPic").isEmpty() ? "boxPic" : "goodsPic"));
        order.addProperty("logisticsName", text(o, "logisticsName"));
        order.addProperty("logisticsId", text(o, "logisticsId"));
        JsonArray traces = new JsonArray();
        long ship = o.get("shipMs").getAsLong();
        for (JsonElement e : s.data.getAsJsonObject("logistics").getAsJsonArray("traces")) {
            long at = ship + (long) (e.getAsJsonObject().get("hours").getAsDouble() * 3600000);
            if (at <= System.currentTimeMillis()) {
                traces.add(trace(text(e.getAsJsonObject(), "station"), at));
            }
        }
        boolean received = o.has("receiveMs");
        if (received) {
            traces.add(trace("已签收，签收人：" + text(o, "addressName"), o.get("receiveMs").getAsLong()));
        }
        JsonObject go = new JsonObject();
        go.addProperty("State", received ? 3 : 2);
        go.add("Traces", traces);
        JsonObject r = new JsonObject();
        r.add("order", order);
        r.add("orderGo", go);
        return r;
    }

    private static JsonObject trace(String station, long at) {
        JsonObject t = new JsonObject();
        t.addProperty("AcceptStation", station);
        t.addProperty("AcceptTime", ShopServer.time(at));
        t.addProperty("Remark", "");
        return t;
    }

    /** order/mine/collage: the member's group buys (type 0 all, 1 running, 2 succeeded, 3 failed). */
    private static JsonElement mineCollage(ShopServer s, ShopServer.Call c) {
        String[] names = {"拼团中", "", "拼团成功", "拼团失败"};
        int type = c.num("type", 0);
        BigDecimal total = BigDecimal.ZERO, successMoney = BigDecimal.ZERO;
        int joined = 0, success = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders(s, c.user, GOODS)) {
            if (o.get("payFlag").getAsInt() != 1) {
                continue;
            }
            JsonObject g = GoodsRoutes.goods(s, text(o, "goodsId"));
            int ct = GoodsRoutes.collageType(g);
            BigDecimal paid = dec(o, "payMoney");
            joined++;
            total = total.add(paid);
            if (ct == 2) {
                success++;
                successMoney = successMoney.add(paid);
            }
            if (type != 0 && ct != (type == 1 ? 0 : type)) {
                continue;
            }
            JsonObject info = GoodsRoutes.teamInfo(s, g);
            List<String> heads = new ArrayList<>();
            info.getAsJsonArray("dbMemberHeadPics").forEach(h -> heads.add(text(h.getAsJsonObject(), "headPic")));
            info.addProperty("dbMemberHeadPics", String.join(",", heads));
            info.addProperty("collageTypeName", names[ct]);
            info.addProperty("createTime", text(o, "createTime"));
            info.addProperty("freight", dec(g, "freight").intValue());
            list.add(info);
        }
        JsonObject r = new JsonObject();
        r.add("totalMoeny", ShopServer.num(total));
        r.add("inMoney", ShopServer.num(ShopServer.sum(c.user, 0, 0, "cashback", "")));
        r.addProperty("collageNum", joined);
        r.addProperty("collageSuccessNum", success);
        r.add("money", ShopServer.num(successMoney));
        r.addProperty("collageTotalNum", joined);
        r.add("collagePage", ShopServer.page(list, c));
        return r;
    }
}
