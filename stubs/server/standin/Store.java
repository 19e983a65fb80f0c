/*
 * Stand-in backend: its state, in memory. Users are known by uid (devices by did); every area of
 * the app keeps what it needs per user in User.data. Files the stand-in hands out by URL live here
 * too and are served under /files/.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
    /** Counters in User.data shared between areas (bought uses the billing area adds). */
    public static final String PPT_BOUGHT = "ppt.bought", DOC_BOUGHT = "doc.bought";

    public static final class User {
        public final int id;
        public final String uid;
        public String did = "";
        public String phone = "";
        public String nickname;
        public String wechatOpenid = "";
        public final String ctime;
        public volatile boolean closed;
        /** VIP: type "0" none, "1" yearly, "2" lifetime…; valid while vipUntil is in the future. */
        public String vipType = "0";
        public long vipUntil;
        /** Writing uses left (the app's "jb"). */
        public int jb;
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        User(int id, String uid, String ctime) {
            this.id = id;
            this.uid = uid;
            this.ctime = ctime;
            this.nickname = "用户" + (10000 + id);
        }

        public boolean isVip(long now) {
            return vipUntil > now;
        }
    }

    public static final class StoredFile {
        public final String type;
        public final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final String baseUrl;
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Test clock offset in ms (a test moves the stand-in's day on). */
    public volatile long clockOffset;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public String time(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public User user(String uid) {
        return uid == null || uid.isEmpty() ? null : users.get(uid);
    }

    public User newUser() {
        int id = ids.incrementAndGet();
        User u = new User(id, String.valueOf(100000 + id), time(now()));
        users.put(u.uid, u);
        return u;
    }

    public Iterable<User> users() {
        return users.values();
    }

    /** The same device (same identifiers) always gets the same did. */
    public String did(String deviceKey) {
        return devices.computeIfAbsent(deviceKey, k -> "d" + Integer.toHexString(k.hashCode() & 0x7fffffff)
                + UUID.nameUUIDFromBytes(k.getBytes()).toString().substring(0, 8));
    }

    public static int count(User u, String key) {
        Object v = u.data.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public static int add(User u, String key, int delta) {
        return (Integer) u.data.merge(key, delta, (a, b) -> ((Number) a).intValue() + ((Number) b).intValue());
    }

    /** Keeps the bytes and returns the URL the app fetches them from. */
    public String putFile(String name, String type, byte[] bytes) {
        files.put(name, new StoredFile(type, bytes));
        return baseUrl + "/files/" + name;
    }

    /** The user's "userinfo" as LoginResponse.UserinfoBean reads it (wechatopenid "0": none bound). */
    public Map<String, Object> userinfo(User u) {
        return Reply.map("id", u.id, "uid", u.uid, "did", u.did, "phone", u.phone, "nickname", u.nickname,
                "avatar", "", "ctime", u.ctime, "utime", u.ctime, "status", u.closed ? "9" : "1",
                "wechatopenid", u.wechatOpenid.isEmpty() ? "0" : u.wechatOpenid, "wechatunqid", u.wechatOpenid, "isnew", "0");
    }

    /** The user's "userrich" as LoginResponse.UserrichBean reads it. */
    public Map<String, Object> userrich(User u) {
        long now = now();
        Map<String, Object> m = new LinkedHashMap<>(Reply.map("uid", u.uid, "ctime", u.ctime, "status", "1",
                "isvalidvip", u.isVip(now) ? "1" : "0", "viptype", u.isVip(now) ? u.vipType : "0",
                "viptime", u.vipUntil == 0 ? u.ctime : time(u.vipUntil), "isvalidsvip", "0", "sviptype", "0", "sviptime", "",
                "jb", String.valueOf(u.jb)));
        m.put("pptxnum", String.valueOf(count(u, PPT_BOUGHT)));
        return m;
    }
}
