// Backend replacement: the shop's own server can't be had, so this small server stands in for it on
// this machine. It answers every path the app calls with the envelope BaseObserver parses,
// {"code":"200","message":"…","result":…}, and keeps its state in memory, seeded from shop-data.json.
package cpt.com.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routing, the envelope, tokens, request parsing, the SMS gateway stand-in and the shared state.
 * The area classes (AccountRoutes, GoodsRoutes, OrderRoutes, WalletRoutes) register the paths.
 */
public class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final String DATA_BASE = "http://127.0.0.1:8089/";

    /** One path's work: returns the envelope's result, or throws Refused. */
    interface Route {
        JsonElement handle(Call c);
    }

    /** A refused request: answered with this code and a message the app shows. */
    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Refused refuse(String message) {
        return new Refused("500", message);
    }

    /** One request: its parameters (query and form), the uploaded file, the signed-in account. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        Account user;
        byte[] fileBytes;
        String fileName = "";
        String code = "200";
        String message = "操作成功";

        String str(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw refuse("缺少参数 " + name);
            }
            return v.trim();
        }

        String opt(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int num(String name, int def) {
            String v = opt(name);
            if (v.isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw refuse("参数格式错误 " + name);
            }
        }

        /** A positive amount, or the given refusal. */
        BigDecimal amount(String name, String refusal) {
            try {
                BigDecimal v = new BigDecimal(opt(name));
                if (v.signum() > 0 && v.scale() <= 2) {
                    return v;
                }
            } catch (NumberFormatException ignored) {
            }
            throw refuse(refusal);
        }
    }

    /** A member account with its wallet, bank card, addresses, fund log and messages. */
    static class Account {
        String id, phone, password, payPassword, openid = "", unionid = "", nickname, headPic;
        String invitedCode, pid = "", vipDate = "", birthday = "", address = "";
        int role, grade, autoCollageFlag;
        long created = System.currentTimeMillis();
        BigDecimal money, frozenMoney = BigDecimal.ZERO, payIntegral, couponMoney;
        JsonObject bank;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> logs = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();

        boolean isVip() {
            return !vipDate.isEmpty() && !LocalDate.parse(vipDate, DAY).isBefore(LocalDate.now());
        }
    }

    final JsonObject data;
    final String base;
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> openPaths = new HashSet<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsSent = new HashMap<>();
    final Map<String, String> smsValid = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> requests = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long seq = 100000000L;
    private HttpServer http;
    private ExecutorService pool;

    private ShopServer(int port) {
        base = "http://127.0.0.1:" + port + "/";
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            if (in == null) {
                throw new IllegalStateException("shop-data.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(DATA_BASE, base);
            data = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("startMs", now + (long) (g.get("startOffsetHours").getAsDouble() * 3600000));
            g.addProperty("endMs", now + (long) (g.get("endOffsetHours").getAsDouble() * 3600000));
            g.add("members", new JsonArray());
        }
        for (String list : new String[]{"messages", "materials", "notices"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                String t = time(now + (long) (o.get("offsetHours").getAsDouble() * 3600000));
                o.addProperty("createTime", t);
                o.addProperty("updateTime", t);
            }
        }
        AccountRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        WalletRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1:port and returns it. */
    public static ShopServer start(int port) {
        ShopServer s = new ShopServer(port);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** What the SMS gateway stand-in would have sent to this phone last (null if nothing). */
    public synchronized String lastSmsCode(String phone) {
        return smsSent.get(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ShopServer s = start(port);
        System.out.println("Shop backend replacement listening on " + s.base);
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    /** A path that needs no token. */
    void open(String path, Route r) {
        routes.put(path, r);
        openPaths.add(path);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            Call c = new Call();
            parseForm(ex.getRequestURI().getRawQuery(), c);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, c);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), c);
            }
            JsonObject env = answer(path, c, ex.getRequestHeaders().getFirst("X-Access-Token"));
            System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> " + env.get("code").getAsString());
            byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject answer(String path, Call c, String token) {
        Route r = routes.get(path);
        try {
            if (r == null) {
                throw new Refused("404", "接口不存在");
            }
            if (!openPaths.contains(path)) {
                c.user = token == null ? null : accounts.get(tokens.get(token));
                if (c.user == null) {
                    throw new Refused("401", "请先登录");
                }
            }
            JsonElement result = r.handle(c);
            return envelope(c.code, c.message, result);
        } catch (Refused e) {
            return envelope(e.code, e.getMessage(), new JsonPrimitive(""));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope("500", "服务器错误", new JsonPrimitive(""));
        }
    }

    private static JsonObject envelope(String code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        if (bytes == null && name.matches("[A-Za-z0-9._-]+")) {
            try (InputStream in = ShopServer.class.getResourceAsStream("/files/" + name)) {
                bytes = in == null ? null : in.readAllBytes();
            }
        }
        if (bytes == null && name.endsWith(".png") && GSON.toJson(data).contains("/files/" + name)) {
            bytes = placeholderPng();
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String lower = name.toLowerCase();
        ex.getResponseHeaders().set("Content-Type", lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A plain solid-colour image for the pictures the data file names (it ships no image files). */
    private static byte[] placeholderPng() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xFF, 0x7A, 0x45));
        g.fillRect(0, 0, 300, 300);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void parseForm(String text, Call c) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            c.params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Call c) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) {
            return;
        }
        // ISO-8859-1 maps every byte to one char, so the file bytes survive the split unchanged.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || h < 0) {
                continue;
            }
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                c.fileBytes = bytes;
                c.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else if (name.find()) {
                c.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- shared helpers for the area classes ----

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** A money or points value as a JSON number without trailing zeros (1000, 99.5). */
    static JsonPrimitive num(BigDecimal v) {
        return new JsonPrimitive(new BigDecimal(v.stripTrailingZeros().toPlainString()));
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static BigDecimal dec(JsonObject o, String key) {
        return o.get(key).getAsBigDecimal();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** A MyBatis-Plus style page {records,total,size,current,pages} read from pageNo/pageSize. */
    static JsonObject page(List<? extends JsonElement> all, Call c) {
        int size = Math.max(1, c.num("pageSize", 20));
        int current = Math.max(1, c.num("pageNo", 1));
        JsonObject p = new JsonObject();
        int from = Math.min(all.size(), (current - 1) * size);
        p.add("records", array(all.subList(from, Math.min(all.size(), from + size))));
        p.addProperty("total", all.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Account byPhone(String phone) {
        return accounts.values().stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The SMS gateway stand-in: makes a 6-digit code and prints what it would have sent. */
    void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsSent.put(phone, code);
        smsValid.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
    }

    /** Checks and uses up the code last sent to the phone. */
    void useSms(String phone, String code) {
        if (!code.equals(smsValid.get(phone))) {
            throw refuse("验证码错误");
        }
        smsValid.remove(phone);
    }

    /** Adds a fund-log entry; kind 0 money, 1 points, 2 dividend coupons; type 0 income, 1 outlay. */
    JsonObject log(Account a, int kind, int type, String title, BigDecimal amount, String orderId, String source) {
        JsonObject o = new JsonObject();
        String t = now();
        o.addProperty("id", nextId("l"));
        o.addProperty("kind", kind);
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.add("money", num(amount));
        o.add("userMoney", num(kind == 0 ? a.money : kind == 1 ? a.payIntegral : a.couponMoney));
        o.addProperty("serviceMoney", 0);
        o.addProperty("orderId", orderId);
        o.addProperty("source", source);
        o.addProperty("state", "");
        o.addProperty("icon", "");
        o.addProperty("delFlag", 0);
        o.addProperty("discount", 0);
        o.addProperty("payFlag", 1);
        o.addProperty("payTime", t);
        o.addProperty("createTime", t);
        o.addProperty("updateTime", t);
        a.logs.add(0, o);
        return o;
    }

    /** A message for one member; type 1 income, 2 group buy, 3 system. */
    void message(Account a, int type, int state, String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId("n"));
        o.addProperty("type", type);
        o.addProperty("state", state);
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        a.messages.add(0, o);
    }

    /** Sum of a member's fund-log amounts matching kind, type and a source prefix. */
    static BigDecimal sum(Account a, int kind, int type, String sourcePrefix, String monthPrefix) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject o : a.logs) {
            if (o.get("kind").getAsInt() == kind && o.get("type").getAsInt() == type
                    && text(o, "source").startsWith(sourcePrefix) && text(o, "createTime").startsWith(monthPrefix)) {
                s = s.add(dec(o, "money"));
            }
        }
        return s;
    }

    /**
     * Pays from the wallet: checks the pay password and the balance, deducts and logs it; a purchase
     * (shared) gives the direct inviter the commission share set in the data file.
     */
    void walletPay(Account a, Call c, BigDecimal amount, String title, String orderId, boolean shared) {
        if (a.payPassword == null) {
            throw refuse("请先设置支付密码");
        }
        if (!a.payPassword.equals(c.str("payPassword"))) {
            throw refuse("支付密码错误");
        }
        if (a.money.compareTo(amount) < 0) {
            throw refuse("余额不足");
        }
        a.money = a.money.subtract(amount);
        log(a, 0, 1, title, amount, orderId, shared ? "pay" : "withdrawal");
        Account inviter = shared ? accounts.get(a.pid) : null;
        BigDecimal share = amount.multiply(dec(data, "commissionRate")).setScale(2, RoundingMode.DOWN);
        if (inviter != null && share.signum() > 0) {
            inviter.money = inviter.money.add(share);
            log(inviter, 0, 0, "好友收益", share, orderId, "friend:" + a.id);
            message(inviter, 1, 1, "好友收益", "好友 " + a.nickname + " 消费，您获得收益 ¥" + plain(share));
        }
    }

    /**
     * The payment parameters the WeChat Pay (channel 0) or Alipay (channel 1) SDK would take for an
     * unpaid order. Nothing is paid: the payment notification never comes to this stand-in.
     */
    JsonElement sdkParams(int channel, String orderId, BigDecimal amount, String subject) {
        JsonObject pay = data.getAsJsonObject("pay");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (channel == 0) {
            JsonObject o = new JsonObject();
            o.addProperty("appid", text(pay, "wxAppId"));
            o.addProperty("partnerid", text(pay, "wxPartnerId"));
            // The prepay id is made up here from "wx", the order id and part of the nonce, whereas
            // in WeChat Pay a prepay id is issued by WeChat's own order-placing call before the
            // app SDK is invoked.
            o.addProperty("prepayid", "wx" + orderId + nonce.substring(0, 8));
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("noncestr", nonce);
            o.addProperty("timestamp", stamp);
            String signed = "appid=" + text(o, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + text(o, "partnerid") + "&prepayid=" + text(o, "prepayid") + "&timestamp=" + stamp;
            o.addProperty("sign", md5(signed + "&key=" + text(pay, "signKey")).toUpperCase());
            return o;
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderId);
        biz.addProperty("total_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String order = "app_id=" + text(pay, "alipayAppId") + "&biz_content=" + enc(GSON.toJson(biz))
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(now()) + "&version=1.0";
        // The sign is the MD5 hex digest of the order string with the key appended, whereas
        // Alipay's RSA2 sign type stands for an RSA signature over SHA-256 made with the
        // merchant's private key.
        return new JsonPrimitive(order + "&sign=" + enc(md5(order + text(pay, "signKey"))));
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
