/*
 * Stand-in backend: billing (not rebuilt as a service): orders stay unpaid until a test's own call pays them; VIP plans, packs, coupons, card codes, recharge record.
 * Prices come from the boot-up config (jbviplist plans, appcfg cishubao / zwpgcishubao packs) and the
 * coupon the user holds. markPaid (the payment provider's notice, here a test's own call) marks an order
 * paid; the app's order query then applies it: VIP until a date, bought PPT or document uses, the coupon
 * consumed. Card codes exist only when
 * a test seeds them, and each is used once.
 */
package standin;

import static standin.Reply.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Pay {
    private static final long DAY = 86_400_000L;
    /** Seeded coupon kinds: id, title, amount, minimum price, who is offered it, seconds valid once claimed. */
    private static final String[][] COUPONS = {
            {"new10", "新人专享券", "10", "29", "new", "86400"},
            {"renew30", "会员续费券", "30", "199", "vip", "86400"}};
    private static final int NEW_USER_DAYS = 7;
    private static final String HELD = "pay.coupons";

    /** One order: what it buys and its state ("0" unpaid, "1" paid, "2" failed, "20" cancelled). */
    public static final class Order {
        public final String crgid, uid, ordername, rmb, yhqid;
        final String viptype, counter;
        final int days, csnum;
        public volatile String status = "0";
        volatile long paytime;
        volatile boolean applied;
        final long created = System.nanoTime();

        Order(String crgid, String uid, String ordername, BigDecimal rmb, String yhqid, String viptype, int days,
              String counter, int csnum) {
            this.crgid = crgid;
            this.uid = uid;
            this.ordername = ordername;
            this.rmb = rmb.stripTrailingZeros().toPlainString();
            this.yhqid = yhqid;
            this.viptype = viptype;
            this.days = days;
            this.counter = counter;
            this.csnum = csnum;
        }
    }

    /** A coupon a user holds until etime (ms); used once an order with it is paid. */
    public static final class Held {
        public final String yhqid;
        public final long etime;
        public volatile boolean used;

        Held(String yhqid, long etime) {
            this.yhqid = yhqid;
            this.etime = etime;
        }
    }

    private final Store store;
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Card code → VIP plan type; the uid that used it is kept in used. */
    private final Map<String, String> cards = new ConcurrentHashMap<>();
    private final Map<String, String> used = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger();

    private Pay(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Pay p = s.addArea(Pay.class, new Pay(s.store));
        s.route("/v2base/business/qryuserjbviplist", p::plansFor);
        s.route("/v2base/business/openvip", p::openVip);
        s.route("/v2base/business/cashorder", p::cashOrder);
        s.route("/v2base/business/qryorderinfo", c -> map("status", p.confirm(p.own(c))));
        s.route("/v2base/business/updatecrgstatus", c -> {
            Order o = p.own(c);
            String status = c.str("status");
            if ("0".equals(o.status) && ("2".equals(status) || "20".equals(status))) {
                o.status = status;
            }
            return map();
        });
        s.route("/v2base/business/qrycoupon", p::offers);
        s.route("/v2base/business/getusercoupon", p::claim);
        s.route("/v2base/business/qryusercoupon", c -> c.user == null ? List.of() : p.heldViews(c.user));
        s.route("/v2base/cdkey/usecdkeyapp", p::useCard);
        s.route("/v2base/business/qrycashrecharge", p::record);
    }

    /** The payment provider's notice that the order was paid (a test's own call); the app's next qryorderinfo applies it. */
    public synchronized void markPaid(String crgid) {
        Order o = orders.get(crgid);
        if (o == null || "1".equals(o.status)) {
            throw new IllegalStateException("no unpaid order " + crgid);
        }
        o.paytime = store.now();
        o.status = "1";
    }

    /** A paid order's goods, given once: VIP until a date or bought uses; its coupon is used up. */
    private synchronized String confirm(Order o) {
        if ("1".equals(o.status) && !o.applied) {
            Store.User u = store.user(o.uid);
            if (o.viptype != null) {
                u.vipUntil = Math.max(store.now(), u.vipUntil) + o.days * DAY;
                u.vipType = o.viptype;
            } else {
                Store.add(u, o.counter, o.csnum);
            }
            held(u).stream().filter(h -> h.yhqid.equals(o.yhqid)).forEach(h -> h.used = true);
            o.applied = true;
        }
        return o.status;
    }

    /** The user's newest order, or null. */
    public Order lastOrder(String uid) {
        return orders.values().stream().filter(o -> o.uid.equals(uid))
                .max(Comparator.comparingLong(o -> o.created)).orElse(null);
    }

    /** A new card code for one VIP plan (by viptype), usable once. */
    public String seedCardCode(String viptype) {
        String code = Wire.randomKey(12).toUpperCase();
        cards.put(code, viptype);
        return code;
    }

    /** The boot-up couponconfig flags: where the app offers coupons (a test sets and restores them). */
    public Map<String, Object> couponConfig() {
        return Boot.COUPON_CONFIG;
    }

    /** The boot-up appcfg (isopengetvip, getvipday: the "review for VIP" page). */
    public Map<String, Object> appConfig() {
        return Boot.APPCFG;
    }

    public List<Held> heldCoupons(String uid) {
        return held(store.user(uid));
    }

    private Object plansFor(StandInServer.Call c) {
        List<Map<String, Object>> plans = plans();
        Store.User u = c.user;
        if (u != null && u.isVip(store.now())) {
            Map<String, Object> current = plan(u.vipType);
            int days = current == null ? 0 : days(current);
            plans.removeIf(p -> days(p) < days);
        }
        return map("jbviplist", Wire.GSON.toJson(plans));
    }

    private Object openVip(StandInServer.Call c) {
        Store.User u = c.requireUser();
        Map<String, Object> plan = plan(c.str("viptype"));
        if (plan == null || !c.str("time").equals(text(plan, "time"))) {
            return Reply.fail("1", "会员套餐不存在");
        }
        BigDecimal price = new BigDecimal(text(plan, "rmb"));
        String yhqid = Wire.str(json(c.str("extdata")), "yhqid");
        if (!yhqid.isEmpty()) {
            String[] kind = coupon(yhqid);
            Held h = held(u).stream().filter(x -> x.yhqid.equals(yhqid) && !x.used && x.etime > store.now())
                    .findFirst().orElse(null);
            if (h == null || price.compareTo(new BigDecimal(kind[3])) < 0) {
                return Reply.fail("1", "优惠券不可用");
            }
            price = price.subtract(new BigDecimal(kind[2]));
        }
        return offer(new Order(newId(), u.uid, "开通" + text(plan, "vipname"), price, yhqid, text(plan, "viptype"), days(plan), null, 0),
                c.str("paytype"));
    }

    private Object cashOrder(StandInServer.Call c) {
        Store.User u = c.requireUser();
        String type = c.str("ordertype");
        String key = "30".equals(type) ? "cishubao" : "31".equals(type) ? "zwpgcishubao" : null;
        if (key == null) {
            return Reply.fail("1", "订单类型不支持");
        }
        String csnum = Wire.str(json(c.str("extdata")), "csnum");
        JsonObject appcfg = JsonParser.parseString((String) Boot.bootup(store).get("appcfg")).getAsJsonObject();
        for (JsonElement e : appcfg.getAsJsonArray(key)) {
            JsonObject pack = e.getAsJsonObject();
            if (Wire.str(pack, "csnum").equals(csnum) && c.str("rmb").matches("\\d+(\\.\\d+)?")
                    && new BigDecimal(Wire.str(pack, "rmb")).compareTo(new BigDecimal(c.str("rmb"))) == 0) {
                return offer(new Order(newId(), u.uid, c.str("ordername"), new BigDecimal(c.str("rmb")), "", null, 0,
                        key.equals("cishubao") ? Store.PPT_BOUGHT : Store.DOC_BOUGHT, Integer.parseInt(csnum)), c.str("paytype"));
            }
        }
        return Reply.fail("1", "次数包不存在或价格不符");
    }

    /** Keeps the order and answers what the pay SDK needs: an Alipay order string or WeChat pay fields. */
    private Object offer(Order o, String paytype) {
        if (!"1".equals(paytype) && !"2".equals(paytype)) {
            return Reply.fail("1", "支付方式不支持");
        }
        orders.put(o.crgid, o);
        String nonce = Wire.randomKey(16), stamp = String.valueOf(store.now() / 1000);
        String sign = md5(o.crgid + "&" + o.rmb + "&" + nonce + "&" + stamp);
        if ("1".equals(paytype)) {
            return map("crgid", o.crgid, "orderstr4alipay", "app_id=wnppt&method=alipay.trade.app.pay&out_trade_no="
                    + o.crgid + "&total_amount=" + o.rmb + "&subject=" + URLEncoder.encode(o.ordername, StandardCharsets.UTF_8)
                    + "&timestamp=" + stamp + "&sign=" + sign);
        }
        return map("crgid", o.crgid, "orderparams4webchat", map("appid", Boot.bootup(store).get("wxappid"),
                "partnerid", "wnppt", "prepayid", "wx" + o.crgid, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", stamp, "sign", sign));
    }

    /** The caller's order named by crgid. */
    private Order own(StandInServer.Call c) {
        Order o = orders.get(c.str("crgid"));
        if (o == null || !o.uid.equals(c.requireUser().uid)) {
            throw new Reply.Failure("1", "订单不存在");
        }
        return o;
    }

    /** Coupons the caller may be offered: "new" ones to users not VIP within NEW_USER_DAYS of sign-up (or signed out), "vip" ones to VIPs. */
    private Object offers(StandInServer.Call c) {
        Store.User u = c.user;
        boolean vip = u != null ? u.isVip(store.now()) : !"0".equals(c.str("isvip")) && !c.str("isvip").isEmpty();
        String ctime = u != null ? u.ctime : c.str("ctime");
        List<Object> out = new ArrayList<>();
        for (String[] k : COUPONS) {
            if (offered(k, vip, ctime)) {
                boolean claimed = u != null && held(u).stream().anyMatch(h -> h.yhqid.equals(k[0]));
                out.add(view(k, claimed ? "0" : "1", Long.parseLong(k[5]), ""));
            }
        }
        return out;
    }

    private Object claim(StandInServer.Call c) {
        Store.User u = c.requireUser();
        String[] k = coupon(c.str("yhqid"));
        if (!"1".equals(c.str("opertype")) || k == null || !offered(k, u.isVip(store.now()), u.ctime)
                || held(u).stream().anyMatch(h -> h.yhqid.equals(k[0]))) {
            return Reply.fail("1", "该优惠券不可领取");
        }
        held(u).add(new Held(k[0], store.now() + Long.parseLong(k[5]) * 1000));
        return heldViews(u);
    }

    /** Held coupons, unused and unexpired; mint = seconds left. */
    private List<Object> heldViews(Store.User u) {
        long now = store.now();
        List<Object> out = new ArrayList<>();
        for (Held h : held(u)) {
            if (!h.used && h.etime > now) {
                out.add(view(coupon(h.yhqid), "1", (h.etime - now) / 1000, store.time(h.etime)));
            }
        }
        return out;
    }

    private Object useCard(StandInServer.Call c) {
        Store.User u = c.requireUser();
        String keyno = c.str("keyno").trim();
        if (!String.valueOf(u.id).equals(c.str("id"))) {
            return Reply.fail("1", "用户信息不符");
        }
        if (keyno.isEmpty()) {
            return Reply.fail("1", "请输入卡密");
        }
        Map<String, Object> plan = plan(cards.getOrDefault(keyno, ""));
        if (plan == null) {
            return Reply.fail("1", "卡密不存在");
        }
        if (used.putIfAbsent(keyno, u.uid) != null) {
            return Reply.fail("1", "卡密已被使用");
        }
        u.vipUntil = Math.max(store.now(), u.vipUntil) + days(plan) * DAY;
        u.vipType = text(plan, "viptype");
        return map();
    }

    /** The user's orders of one status ("1" paid), newest first, one page. */
    private Object record(StandInServer.Call c) {
        Store.User u = c.requireUser();
        String status = c.str("status").isEmpty() ? "1" : c.str("status");
        List<Object> all = new ArrayList<>();
        orders.values().stream().filter(o -> o.uid.equals(u.uid) && status.equals(o.status))
                .sorted(Comparator.comparingLong((Order o) -> o.paytime).reversed())
                .forEach(o -> all.add(map("crgid", o.crgid, "ordername", o.ordername, "rmb", o.rmb, "ctime", o.paytime)));
        int rows = Math.max(1, c.integer("rows", 10)), page = Math.max(1, c.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
        return map("list", all.subList(from, to), "total", all.size(), "lastPage", to >= all.size());
    }

    private List<Map<String, Object>> plans() {
        return Wire.GSON.fromJson((String) Boot.bootup(store).get("jbviplist"),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    private Map<String, Object> plan(String viptype) {
        return plans().stream().filter(p -> viptype.equals(text(p, "viptype"))).findFirst().orElse(null);
    }

    /** Days a plan gives: time, or time2 when it gives more (a bonus). */
    private static int days(Map<String, Object> plan) {
        int time = Integer.parseInt(text(plan, "time"));
        return plan.containsKey("time2") ? Math.max(time, Integer.parseInt(text(plan, "time2"))) : time;
    }

    private static String text(Map<String, Object> m, String key) {
        return String.valueOf(m.get(key));
    }

    private static String[] coupon(String yhqid) {
        for (String[] k : COUPONS) {
            if (k[0].equals(yhqid)) {
                return k;
            }
        }
        return null;
    }

    private boolean offered(String[] k, boolean vip, String ctime) {
        if ("vip".equals(k[4])) {
            return vip;
        }
        try {
            return !vip && (ctime.isEmpty() || store.now() - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(ctime).getTime() < NEW_USER_DAYS * DAY);
        } catch (ParseException e) {
            return false;
        }
    }

    private static Map<String, Object> view(String[] k, String status, long mint, String etime) {
        return map("yhqid", k[0], "desp", k[1], "yhqdesp", k[1], "rmb", k[2], "rmbtj", k[3], "mint", String.valueOf(mint),
                "etime", etime, "status", status, "yhqtype", "1", "bgimg", "");
    }

    @SuppressWarnings("unchecked")
    private static List<Held> held(Store.User u) {
        return (List<Held>) u.data.computeIfAbsent(HELD, k -> new CopyOnWriteArrayList<Held>());
    }

    private static JsonObject json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private String newId() {
        return "CRG" + store.format(store.now(), "yyyyMMddHHmmss") + String.format("%05d", seq.incrementAndGet());
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
