// Backend replacement (the real server can't be had): accounts, sign-in, SMS codes, passwords,
// profile, addresses, uploads, applications and feedback.
package cpt.com.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static cpt.com.server.ShopServer.refuse;
import static cpt.com.server.ShopServer.text;

class AccountRoutes {
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    static void register(ShopServer s) {
        s.open("login/login", c -> login(s, c));
        s.open("login/register", c -> {
            s.sendSms(phone(c));
            return new JsonPrimitive("");
        });
        s.open("login/forget/code", c -> {
            String phone = phone(c);
            if (s.byPhone(phone) == null) {
                throw refuse("该手机号未注册");
            }
            s.sendSms(phone);
            return new JsonPrimitive("");
        });
        s.open("login/forget", c -> {
            String phone = phone(c);
            ShopServer.Account a = s.byPhone(phone);
            if (a == null) {
                throw refuse("该手机号未注册");
            }
            String password = newPassword(c);
            s.useSms(phone, c.str("code"));
            a.password = password;
            return new JsonPrimitive("");
        });
        s.route("info/user", c -> userResult(s, c.user));
        s.route("info/pay/password/set", c -> {
            if (c.user.payPassword != null) {
                throw refuse("已设置支付密码");
            }
            c.user.payPassword = payPassword(c);
            return new JsonPrimitive("");
        });
        s.route("info/forget/pay/password/code", c -> {
            if (!phone(c).equals(c.user.phone)) {
                throw refuse("手机号与账号不符");
            }
            s.sendSms(c.user.phone);
            return new JsonPrimitive("");
        });
        s.route("info/forget/pay/password", c -> {
            if (!phone(c).equals(c.user.phone)) {
                throw refuse("手机号与账号不符");
            }
            String password = payPassword(c);
            s.useSms(c.user.phone, c.str("code"));
            c.user.payPassword = password;
            return new JsonPrimitive("");
        });
        s.route("info/auto/collage", c -> {
            c.user.autoCollageFlag = c.user.autoCollageFlag == 0 ? 1 : 0;
            return new JsonPrimitive(c.user.autoCollageFlag);
        });
        s.route("info/user/name/update", c -> {
            String name = c.str("name");
            if (name.length() > 16) {
                throw refuse("昵称不能超过16个字");
            }
            c.user.nickname = name;
            return new JsonPrimitive("");
        });
        s.route("info/user/head/pic/update", c -> {
            c.user.headPic = c.str("pic");
            return new JsonPrimitive("");
        });
        s.route("info/birthday/update", c -> {
            c.user.birthday = c.str("date");
            return new JsonPrimitive("");
        });
        s.route("upload/upload", c -> {
            if (c.fileBytes == null || c.fileBytes.length == 0) {
                throw refuse("缺少参数 file");
            }
            String ext = c.fileName.replaceAll(".*?(\\.[A-Za-z0-9]{1,5})?$", "$1").toLowerCase();
            String name = s.nextId("up") + ext;
            s.files.put(name, c.fileBytes);
            c.message = s.base + "files/" + name;
            return new JsonPrimitive(c.message);
        });
        s.route("info/address/list", c -> {
            List<JsonObject> list = new ArrayList<>(c.user.addresses);
            list.sort((x, y) -> y.get("defaultFlag").getAsInt() - x.get("defaultFlag").getAsInt());
            return ShopServer.page(list, c);
        });
        s.route("info/address/save", c -> {
            if (!c.opt("id").isEmpty()) {
                // A save with an id only makes that address the default one.
                JsonObject old = address(c.user, c.str("id"));
                c.user.addresses.forEach(o -> o.addProperty("defaultFlag", 0));
                old.addProperty("defaultFlag", 1);
                return new JsonPrimitive("");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId("a"));
            o.addProperty("memberId", c.user.id);
            o.addProperty("defaultFlag", c.user.addresses.isEmpty() ? 1 : 0);
            o.addProperty("delFlag", 0);
            o.addProperty("createTime", ShopServer.now());
            fillAddress(c, o);
            c.user.addresses.add(o);
            return new JsonPrimitive(text(o, "id"));
        });
        s.route("info/address/edit", c -> {
            fillAddress(c, address(c.user, c.str("id")));
            return new JsonPrimitive("");
        });
        s.route("info/address/del", c -> {
            JsonObject o = address(c.user, c.str("id"));
            c.user.addresses.remove(o);
            if (o.get("defaultFlag").getAsInt() == 1 && !c.user.addresses.isEmpty()) {
                c.user.addresses.get(0).addProperty("defaultFlag", 1);
            }
            return new JsonPrimitive("");
        });
        s.route("index/apply/info", c -> {
            JsonObject info = new JsonObject();
            info.addProperty("type", c.num("type", 0));
            info.addProperty("content", text(s.data.getAsJsonObject("apply"), String.valueOf(c.num("type", 0))));
            JsonObject r = new JsonObject();
            r.add("info", info);
            return r;
        });
        s.route("index/apply/save", c -> {
            int type = c.num("type", -1);
            if (type != 0 && type != 1) {
                throw refuse("申请类型错误");
            }
            JsonObject o = new JsonObject();
            o.addProperty("kind", "apply");
            o.addProperty("memberId", c.user.id);
            o.addProperty("type", type);
            o.addProperty("name", c.str("name"));
            o.addProperty("phone", phone(c));
            o.addProperty("applyField", type == 0 ? c.str("applyField") : "");
            o.addProperty("applyReason", c.opt("applyReason"));
            o.addProperty("createTime", ShopServer.now());
            for (JsonObject r : s.requests) {
                if (text(r, "kind").equals("apply") && text(r, "memberId").equals(c.user.id)
                        && r.get("type").getAsInt() == type) {
                    throw refuse("申请已提交，请等待审核");
                }
            }
            s.requests.add(o);
            return new JsonPrimitive("");
        });
        s.route("info/feedback/commit", c -> {
            int type = c.num("type", 0);
            if (type < 1 || type > 4) {
                throw refuse("请选择反馈类型");
            }
            if (c.opt("data").isEmpty()) {
                throw refuse("请填写反馈内容");
            }
            JsonObject o = new JsonObject();
            o.addProperty("kind", "feedback");
            o.addProperty("memberId", c.user.id);
            o.addProperty("type", type);
            o.addProperty("data", c.opt("data"));
            o.addProperty("createTime", ShopServer.now());
            s.requests.add(o);
            return new JsonPrimitive("");
        });
    }

    /** login/login: type 0 phone+password, 1 WeChat (sign-up when an SMS code comes along), 3 sign-up. */
    private static JsonElement login(ShopServer s, ShopServer.Call c) {
        int type = c.num("type", -1);
        ShopServer.Account a;
        if (type == 0) {
            a = s.byPhone(c.str("phone"));
            if (a == null) {
                throw refuse("该手机号未注册");
            }
            if (!a.password.equals(c.str("password"))) {
                throw refuse("密码错误");
            }
        } else if (type == 1) {
            String openid = c.str("openid");
            a = s.accounts.values().stream().filter(x -> x.openid.equals(openid)).findFirst().orElse(null);
            if (a == null && c.opt("authCode").isEmpty()) {
                c.code = "90001";
                c.message = "请绑定手机号";
                return new JsonPrimitive("");
            }
            if (a == null) {
                a = s.byPhone(phone(c));
                if (a != null) {
                    s.useSms(a.phone, c.str("authCode"));
                } else {
                    a = signUp(s, c);
                    a.nickname = c.opt("nickname").isEmpty() ? a.nickname : c.opt("nickname");
                    a.headPic = c.opt("headimgurl").isEmpty() ? a.headPic : c.opt("headimgurl");
                }
                a.openid = openid;
                a.unionid = c.opt("unionid");
            }
        } else if (type == 3) {
            a = signUp(s, c);
        } else {
            throw refuse("不支持的登录方式");
        }
        JsonObject r = userResult(s, a);
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, a.id);
        r.addProperty("token", token);
        c.message = "登录成功";
        return r;
    }

    private static ShopServer.Account signUp(ShopServer s, ShopServer.Call c) {
        String phone = phone(c);
        if (s.byPhone(phone) != null) {
            throw refuse("该手机号已注册");
        }
        String password = newPassword(c);
        ShopServer.Account inviter = null;
        String invited = c.opt("invitedCode");
        if (!invited.isEmpty()) {
            inviter = s.accounts.values().stream().filter(x -> x.invitedCode.equalsIgnoreCase(invited))
                    .findFirst().orElseThrow(() -> refuse("邀请码不存在"));
        }
        s.useSms(phone, c.str("authCode"));
        JsonObject start = s.data.getAsJsonObject("newAccount");
        ShopServer.Account a = new ShopServer.Account();
        a.id = s.nextId("m");
        a.phone = phone;
        a.password = password;
        a.nickname = text(start, "nicknamePrefix") + phone.substring(7);
        a.headPic = text(start, "headPic");
        a.address = c.opt("addr");
        a.pid = inviter == null ? "" : inviter.id;
        a.money = ShopServer.dec(start, "money");
        a.payIntegral = ShopServer.dec(start, "payIntegral");
        a.couponMoney = ShopServer.dec(start, "couponMoney");
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                b.append(CODE_CHARS.charAt(s.random.nextInt(CODE_CHARS.length())));
            }
            a.invitedCode = b.toString();
        } while (s.accounts.values().stream().anyMatch(x -> x.invitedCode.equals(a.invitedCode)));
        s.accounts.put(a.id, a);
        if (inviter != null) {
            s.message(inviter, 3, 0, "新好友加入", "您邀请的好友 " + a.nickname + " 已注册");
        }
        return a;
    }

    /** The result of login/login and info/user: userInfo, userAccount, userBank and type. */
    static JsonObject userResult(ShopServer s, ShopServer.Account a) {
        ShopServer.Account inviter = s.accounts.get(a.pid);
        JsonArray roles = s.data.getAsJsonArray("roleNames");
        JsonObject info = new JsonObject();
        info.addProperty("id", a.id);
        info.addProperty("nickname", a.nickname);
        info.addProperty("phone", a.phone);
        info.addProperty("headPic", a.headPic);
        info.addProperty("invitedCode", a.invitedCode);
        info.addProperty("pidName", inviter == null ? "" : inviter.nickname);
        info.addProperty("role", a.role);
        info.addProperty("grade", a.isVip() ? a.grade : 0);
        info.addProperty("vipDate", a.vipDate);
        info.addProperty("roleName", roles.get(a.role).getAsString());
        info.addProperty("autoCollageFlag", a.autoCollageFlag);
        info.addProperty("birthday", a.birthday);
        info.addProperty("address", a.address);
        info.addProperty("createTime", ShopServer.time(a.created));
        JsonObject account = new JsonObject();
        account.add("money", ShopServer.num(a.money));
        account.add("frozenMoney", ShopServer.num(a.frozenMoney));
        account.add("payIntegral", ShopServer.num(a.payIntegral));
        account.add("couponMoney", ShopServer.num(a.couponMoney));
        JsonObject r = new JsonObject();
        r.add("userInfo", info);
        r.add("userAccount", account);
        r.add("userBank", a.bank == null ? new JsonPrimitive("") : a.bank);
        r.addProperty("type", a.payPassword == null ? 0 : 1);
        return r;
    }

    static JsonObject address(ShopServer.Account a, String id) {
        return a.addresses.stream().filter(o -> text(o, "id").equals(id)).findFirst()
                .orElseThrow(() -> refuse("收货地址不存在"));
    }

    private static void fillAddress(ShopServer.Call c, JsonObject o) {
        o.addProperty("name", c.str("name"));
        o.addProperty("phone", phone(c));
        o.addProperty("address", c.str("address"));
        o.addProperty("addressDetail", c.str("addressDetail"));
        o.addProperty("updateTime", ShopServer.now());
    }

    static String phone(ShopServer.Call c) {
        String phone = c.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw refuse("手机号码不合格");
        }
        return phone;
    }

    private static String newPassword(ShopServer.Call c) {
        String password = c.str("password");
        if (!password.equals(c.str("confirmPassword"))) {
            throw refuse("两次密码不一致");
        }
        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            throw refuse("请使用6-16位字母加数字作为密码");
        }
        return password;
    }

    private static String payPassword(ShopServer.Call c) {
        String password = c.str("password");
        if (!password.equals(c.str("confirmPassword"))) {
            throw refuse("两次密码不一致");
        }
        if (!password.matches("\\S{6}")) {
            throw refuse("请输入6位支付密码");
        }
        return password;
    }
}
