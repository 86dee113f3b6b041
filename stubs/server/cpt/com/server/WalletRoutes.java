// Backend replacement (the real server can't be had): wallet — fund log, bank card, withdrawal,
// dividends and tasks, friends and team earnings.
package cpt.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static cpt.com.server.ShopServer.num;
import static cpt.com.server.ShopServer.refuse;
import static cpt.com.server.ShopServer.text;

class WalletRoutes {
    static void register(ShopServer s) {
        s.route("info/fund/log", c -> fundLog(c));
        s.route("index/bank", c -> {
            JsonObject r = new JsonObject();
            r.add("userBank", c.user.bank == null ? new JsonPrimitive("") : c.user.bank);
            r.add("list", s.data.get("banks"));
            r.add("conf", s.data.get("withdrawFeePercent"));
            return r;
        });
        s.route("index/bank/save", c -> {
            String bankName = c.str("bankName");
            JsonObject bank = null;
            for (JsonElement e : s.data.getAsJsonArray("banks")) {
                if (text(e.getAsJsonObject(), "bankName").equals(bankName)) {
                    bank = e.getAsJsonObject();
                }
            }
            if (bank == null) {
                throw refuse("不支持该银行");
            }
            String usesName = c.str("usesName");
            if (!c.str("cardNumber").matches("\\d{17}[\\dXx]")) {
                throw refuse("身份证号格式不正确");
            }
            if (!c.str("bankCardNumber").matches("\\d{12,19}")) {
                throw refuse("银行卡号格式不正确");
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", c.user.bank == null ? s.nextId("b") : text(c.user.bank, "id"));
            b.addProperty("memberId", c.user.id);
            b.addProperty("bankName", bankName);
            b.addProperty("bankType", bankName);
            b.addProperty("bankPic", text(bank, "bankPic"));
            b.addProperty("usesName", usesName);
            b.addProperty("cardNumber", c.str("cardNumber"));
            b.addProperty("bankCardNumber", c.str("bankCardNumber"));
            b.addProperty("phone", AccountRoutes.phone(c));
            b.addProperty("createTime", ShopServer.now());
            c.user.bank = b;
            return new JsonPrimitive("");
        });
        s.route("info/withdrawal", c -> {
            ShopServer.Account a = c.user;
            if (a.bank == null) {
                throw refuse("请先绑定银行卡");
            }
            if (!text(a.bank, "id").equals(c.opt("bankId"))) {
                throw refuse("银行卡不存在");
            }
            BigDecimal amount = c.amount("money", "请输入提现金额");
            BigDecimal fee = amount.multiply(ShopServer.dec(s.data, "withdrawFeePercent"))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.UP);
            String id = s.nextId("w");
            s.walletPay(a, c, amount, "提现", id, false);
            a.frozenMoney = a.frozenMoney.add(amount.subtract(fee));
            a.logs.get(0).add("serviceMoney", num(fee));
            return new JsonPrimitive("");
        });
        s.route("bonus/info", c -> {
            ShopServer.Account a = c.user;
            JsonObject bonus = s.data.getAsJsonObject("bonus");
            JsonObject account = new JsonObject();
            account.add("payIntegral", num(a.payIntegral));
            account.add("couponMoney", num(a.couponMoney));
            JsonObject r = new JsonObject();
            r.addProperty("type", eligible(s, a) ? 3 : 0);
            r.add("account", account);
            r.addProperty("rule", text(bonus, "rule"));
            r.add("dayBonus", bonus.get("dayBonus"));
            r.add("sumBonus", num(ShopServer.sum(a, 0, 0, "bonus", "")));
            r.addProperty("msg", text(bonus, "msg"));
            r.add("height", num(a.couponMoney));
            return r;
        });
        s.route("bonus/two/bonus", c -> {
            JsonObject bonus = s.data.getAsJsonObject("bonus");
            long count = Math.max(1, s.accounts.values().stream().filter(a -> eligible(s, a)).count());
            JsonObject r = new JsonObject();
            // The app fills today's pool from "tomorrowVip".
            r.add("tomorrowVip", bonus.get("dayBonus"));
            r.add("tomorrowBonus", bonus.get("tomorrowBonus"));
            r.add("height", num(ShopServer.dec(bonus, "tomorrowBonus")
                    .divide(BigDecimal.valueOf(count), 2, RoundingMode.DOWN)));
            return r;
        });
        s.route("bonus/save", c -> {
            ShopServer.Account a = c.user;
            BigDecimal price = c.amount("price", "请输入正确的金额");
            if (a.couponMoney.compareTo(price) < 0) {
                throw refuse("分红劵不足");
            }
            a.couponMoney = a.couponMoney.subtract(price);
            a.money = a.money.add(price);
            String id = s.nextId("x");
            s.log(a, 2, 1, "分红劵兑换", price, id, "bonus");
            s.log(a, 0, 0, "分红劵兑换", price, id, "bonus");
            return new JsonPrimitive("");
        });
        s.route("bonus/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int done = progress(s, c.user, text(t, "kind"));
                t.addProperty("newSum", Math.min(done, t.get("sum").getAsInt()));
                t.addProperty("type", done >= t.get("sum").getAsInt() ? 1 : 0);
                t.addProperty("isDel", 0);
                list.add(t);
            }
            JsonObject inner = new JsonObject();
            inner.add("list", list);
            JsonObject r = new JsonObject();
            r.add("result", inner);
            return r;
        });
        s.route("info/friend/profit", c -> {
            JsonObject r = new JsonObject();
            r.add("monthProfit", num(ShopServer.sum(c.user, 0, 0, "friend:", ShopServer.now().substring(0, 7))));
            r.add("totalProfit", num(ShopServer.sum(c.user, 0, 0, "friend:", "")));
            r.addProperty("count", friends(s, c.user).size());
            return r;
        });
        s.route("info/friend/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (ShopServer.Account f : friends(s, c.user)) {
                list.add(member(s, c.user, f, true));
            }
            JsonObject r = new JsonObject();
            r.add("friendList", ShopServer.page(list, c));
            return r;
        });
        s.route("team/profit", c -> {
            ShopServer.Account a = c.user;
            List<ShopServer.Account> direct = friends(s, a);
            List<ShopServer.Account> team = new ArrayList<>(direct);
            direct.forEach(f -> team.addAll(friends(s, f)));
            String today = LocalDate.now().format(ShopServer.DAY);
            JsonObject r = new JsonObject();
            r.addProperty("teamTotalPeople", team.size());
            r.addProperty("directMember", direct.size());
            r.addProperty("indirectMember", team.size() - direct.size());
            r.addProperty("todayAddPeople", team.stream().filter(m -> ShopServer.time(m.created).startsWith(today)).count());
            r.addProperty("todayAddCollage", s.orders.stream().filter(o -> o.get("kind").getAsInt() == OrderRoutes.GOODS
                    && o.get("payFlag").getAsInt() == 1 && text(o, "createTime").startsWith(today)
                    && team.stream().anyMatch(m -> m.id.equals(text(o, "memberId")))).count());
            r.addProperty("totalActiveMember", team.stream().filter(m -> orderNum(s, m) > 0).count());
            r.add("monthProfit", num(ShopServer.sum(a, 0, 0, "friend:", today.substring(0, 7))));
            r.add("totalProfit", num(ShopServer.sum(a, 0, 0, "friend:", "")));
            // condition 0 direct, 1 indirect members; sort 0 most direct members first, 1 newest first.
            List<ShopServer.Account> shown = new ArrayList<>(c.num("condition", 0) == 1 ? team.subList(direct.size(), team.size()) : direct);
            shown.sort(c.num("sort", 0) == 1 ? Comparator.comparingLong((ShopServer.Account m) -> -m.created)
                    : Comparator.comparingInt((ShopServer.Account m) -> -friends(s, m).size()));
            List<JsonObject> list = new ArrayList<>();
            for (ShopServer.Account f : shown) {
                list.add(member(s, a, f, false));
            }
            r.add("list", ShopServer.page(list, c).get("records"));
            return r;
        });
    }

    /** info/fund/log: one kind (0 money, 1 points, 2 coupons) in one month ("yyyy-MM"). */
    private static JsonElement fundLog(ShopServer.Call c) {
        int kind = c.num("type", 0);
        String month = ShopServer.now().substring(0, 7);
        if (!c.opt("date").isEmpty()) {
            if (!c.opt("date").matches("\\d{4}-\\d{2}")) {
                throw refuse("日期格式错误");
            }
            month = c.opt("date");
        }
        List<JsonObject> list = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO, outlay = BigDecimal.ZERO;
        for (JsonObject o : c.user.logs) {
            if (o.get("kind").getAsInt() == kind && text(o, "createTime").startsWith(month)) {
                list.add(o);
                if (o.get("type").getAsInt() == 0) {
                    income = income.add(ShopServer.dec(o, "money"));
                } else {
                    outlay = outlay.add(ShopServer.dec(o, "money"));
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("income", num(income));
        r.add("outlay", num(outlay));
        r.add("pages", ShopServer.page(list, c));
        return r;
    }

    private static List<ShopServer.Account> friends(ShopServer s, ShopServer.Account a) {
        List<ShopServer.Account> list = new ArrayList<>();
        s.accounts.values().stream().filter(f -> f.pid.equals(a.id)).forEach(list::add);
        return list;
    }

    private static long orderNum(ShopServer s, ShopServer.Account a) {
        return s.orders.stream().filter(o -> text(o, "memberId").equals(a.id) && o.get("payFlag").getAsInt() == 1).count();
    }

    /** A friend as the app's Friend (numbers as text) or TeamLiftInfo (counts as ints). */
    private static JsonObject member(ShopServer s, ShopServer.Account me, ShopServer.Account f, boolean asText) {
        JsonObject o = AccountRoutes.userResult(s, f).getAsJsonObject("userInfo");
        o.addProperty("pid", f.pid);
        o.addProperty("sex", 0);
        o.addProperty("withdrawalMoney", 0);
        o.addProperty("vipFlag", f.isVip() ? 1 : 0);
        o.addProperty("bonusMoney", ShopServer.plain(ShopServer.sum(me, 0, 0, "friend:" + f.id, "")));
        int direct = friends(s, f).size();
        int indirect = friends(s, f).stream().mapToInt(x -> friends(s, x).size()).sum();
        long orders = orderNum(s, f);
        if (asText) {
            o.addProperty("directMember", String.valueOf(direct));
            o.addProperty("indirectMember", String.valueOf(indirect));
            o.addProperty("orderNum", String.valueOf(orders));
        } else {
            o.addProperty("directMember", direct);
            o.addProperty("indirectMember", indirect);
            o.addProperty("orderNum", orders);
        }
        return o;
    }

    /** How far a member is with a task kind: collage (paid group buys), invite (friends), vip. */
    private static int progress(ShopServer s, ShopServer.Account a, String kind) {
        switch (kind) {
            case "collage":
                return (int) s.orders.stream().filter(o -> text(o, "memberId").equals(a.id)
                        && o.get("kind").getAsInt() == OrderRoutes.GOODS && o.get("payFlag").getAsInt() == 1).count();
            case "invite":
                return friends(s, a).size();
            case "vip":
                return a.isVip() ? 1 : 0;
            default:
                return 0;
        }
    }

    /** A member qualifies for today's dividend when every task is done. */
    private static boolean eligible(ShopServer s, ShopServer.Account a) {
        for (JsonElement e : s.data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (progress(s, a, text(t, "kind")) < t.get("sum").getAsInt()) {
                return false;
            }
        }
        return true;
    }
}
