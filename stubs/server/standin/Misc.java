/*
 * Stand-in backend: feedback, reports, image uploads, the update APK, channel attribution reports.
 * Feedback and reports are validated and kept as sent; uploaded images are kept and served back.
 * The vendor hosts of channel attribution (Xiaomi, vivo, oppo) are answered here too, each in its
 * own reply shape, and every upload and data report is recorded for the tests to read.
 */
package standin;

import static standin.Reply.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Misc {
    /** Seeded report reasons: big tag id, name, then small tags as id/name pairs. */
    static final String[][] TAGS = {
            {"1", "违法违规", "11", "涉政有害", "12", "色情低俗", "13", "赌博诈骗"},
            {"2", "侵犯权益", "21", "侵犯肖像权", "22", "侵犯著作权"},
            {"3", "不实信息", "31", "虚假宣传", "32", "谣言"},
            {"4", "其他问题", "41", "内容质量差", "42", "其他"}};

    private final Store store;
    /** What the app sent, as received (plus uid and time). */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    /** Uploads to the vendor hosts, each with "vendor" (xiaomi, vivo, oppo). */
    public final List<JsonObject> vendorUploads = new CopyOnWriteArrayList<>();
    /** Channel data reports to the app's own server (/v2base/iap/datareport). */
    public final List<JsonObject> dataReports = new CopyOnWriteArrayList<>();

    private Misc(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Misc m = s.addArea(Misc.class, new Misc(s.store));
        s.route("/v2base/common/uploadimg", m::uploadImage);
        s.route("/v2base/common/addsuggest", m::addSuggest);
        s.route("/v2app/coil/qrytaglist", c -> tagList());
        s.route("/v2app/coil/crtreport", m::createReport);
        s.route("/v2base/iap/datareport", m::dataReport);
        s.route("/v2base/notice/isnopay7days", c -> c.user == null || !c.user.isVip(m.store.now())
                && Store.count(c.user, Store.PPT_BOUGHT) == 0 && Store.count(c.user, Store.DOC_BOUGHT) == 0);
        s.route("/global/log", m::xiaomi);
        s.route("/global/test", m::xiaomi);
        s.route("/openapi/v1/advertiser/behavior/upload", m::vivo);
        s.route("/api/uploadActiveData", m::oppo);
    }

    /** The APK the update check points at: an archive that names the version it is. */
    static byte[] apk(String version) {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream(); ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.normera.ai.wnppt\" versionName=\"" + version + "\"/>")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.finish();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Raw image body → plain {rc, model: url}; anything not PNG/JPEG/GIF/WebP is refused. */
    private Object uploadImage(StandInServer.Call c) {
        String ext = imageType(c.body);
        if (ext == null) {
            return Reply.plainFail("1", "图片格式不正确");
        }
        return Reply.plain(store.putFile("img/" + UUID.randomUUID() + "." + ext, "image/" + ext, c.body));
    }

    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "jpeg";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "gif";
        }
        return b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P' ? "webp" : null;
    }

    /** Unencrypted req=JSON → plain {rc}. */
    private Object addSuggest(StandInServer.Call c) {
        if (c.str("content").trim().isEmpty()) {
            return Reply.plainFail("1", "反馈内容不能为空");
        }
        if (!Users.validPhone(c.str("connect"))) {
            return Reply.plainFail("1", "手机号码不正确");
        }
        if (!Arrays.asList("1", "2", "3").contains(c.str("stype"))) {
            return Reply.plainFail("1", "反馈类型不正确");
        }
        feedback.add(stamp(c));
        return Reply.plain(null);
    }

    private static List<Object> tagList() {
        List<Object> l = new ArrayList<>();
        for (String[] t : TAGS) {
            List<Object> small = new ArrayList<>();
            for (int i = 2; i + 1 < t.length; i += 2) {
                small.add(map("stagid", t[i], "stagname", t[i + 1]));
            }
            l.add(map("btagid", t[0], "btagname", t[1], "list", small));
        }
        return l;
    }

    private Object createReport(StandInServer.Call c) {
        String[] big = null;
        for (String[] t : TAGS) {
            if (t[0].equals(c.str("btagid"))) {
                big = t;
            }
        }
        if (big == null || c.str("wkid").isEmpty()) {
            return Reply.fail("1", "举报对象或类型不存在");
        }
        List<String> allowed = new ArrayList<>();
        for (int i = 2; i < big.length; i += 2) {
            allowed.add(big[i]);
        }
        List<String> stagids = Arrays.asList(c.str("stagids").split(","));
        if (c.str("stagids").isEmpty() || !allowed.containsAll(stagids)) {
            return Reply.fail("1", "必须选择一条举报标签");
        }
        if (!Users.validPhone(c.str("phone"))) {
            return Reply.fail("1", "手机号码不正确");
        }
        JsonObject r = stamp(c);
        r.addProperty("rid", "r" + (reports.size() + 1));
        reports.add(r);
        return r.get("rid").getAsString();
    }

    private Object dataReport(StandInServer.Call c) {
        if (!Arrays.asList("xiaomi", "vivo", "oppo").contains(c.str("reportType"))) {
            return Reply.fail("1", "未知的上报渠道");
        }
        dataReports.add(stamp(c));
        return "";
    }

    /** Xiaomi: GET with the query appId, info, conv_type, customer_id → {code (1 = ok), failMsg}. */
    private Object xiaomi(StandInServer.Call c) {
        JsonObject q = query(c, "xiaomi");
        String missing = missing(q, "appId", "info", "conv_type", "customer_id");
        if (missing != null) {
            return Reply.json(map("code", 0, "failMsg", "missing " + missing));
        }
        vendorUploads.add(q);
        return Reply.json(map("code", 1, "failMsg", ""));
    }

    /** vivo: JSON body with query access_token, timestamp, nonce → {code (0 = ok), message}. */
    private Object vivo(StandInServer.Call c) {
        JsonObject q = query(c, "vivo");
        String missing = missing(q, "access_token", "timestamp", "nonce", "srcId");
        JsonElement data = c.in.get("dataList");
        if (missing == null && (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0)) {
            missing = "dataList";
        }
        if (missing != null) {
            return Reply.json(map("code", 10001, "message", "missing " + missing));
        }
        vendorUploads.add(q);
        return Reply.json(map("code", 0, "message", "success"));
    }

    /** oppo: JSON body with the signature and timestamp headers → {ret (0 = ok), msg}. */
    private Object oppo(StandInServer.Call c) {
        JsonObject q = query(c, "oppo");
        q.addProperty("signature", String.valueOf(c.exchange.getRequestHeaders().getFirst("signature")));
        String missing = c.exchange.getRequestHeaders().getFirst("signature") == null ? "signature"
                : missing(q, "ouId", "timestamp");
        if (missing != null) {
            return Reply.json(map("ret", 1, "msg", "missing " + missing));
        }
        vendorUploads.add(q);
        return Reply.json(map("ret", 0, "msg", "success"));
    }

    /** The request's fields (body and query string) with the vendor's name. */
    private static JsonObject query(StandInServer.Call c, String vendor) {
        JsonObject o = c.in.deepCopy();
        String raw = c.exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    o.addProperty(kv.substring(0, eq), java.net.URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        o.addProperty("vendor", vendor);
        return o;
    }

    private static String missing(JsonObject o, String... names) {
        for (String n : names) {
            if (Wire.str(o, n).isEmpty()) {
                return n;
            }
        }
        return null;
    }

    private JsonObject stamp(StandInServer.Call c) {
        JsonObject o = c.in.deepCopy();
        o.addProperty("uid", c.user == null ? "" : c.user.uid);
        o.addProperty("ctime", store.time(store.now()));
        return o;
    }
}
