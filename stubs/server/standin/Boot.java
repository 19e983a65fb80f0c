/*
 * Stand-in backend: what the app's start calls (boot-up config, device registration, model lists,
 * common parameters, advanced settings, update check, template categories and pages, hot
 * templates, user info). Config lists are seeded here; replies that depend on the request are
 * computed from it.
 */
package standin;

import static standin.Reply.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Boot {
    /** The newest app version and the oldest one still allowed (the app sends ver "010000"-style). */
    public static volatile String latestVersion = "010000";
    public static volatile String minimumVersion = "010000";
    /** How many of the PPT models the model list offers (a test may offer fewer). */
    public static volatile int pptModelCount = 2;
    /** Boot-up switches a test may change: couponconfig flags and appcfg fields. */
    public static final Map<String, Object> COUPON_CONFIG = new java.util.concurrent.ConcurrentHashMap<>(map("unloginenter", "0",
            "loginenter", "0", "userlogin", "0", "cancelvippop", "0", "vipcenterenter", "0", "quitvipcenter", "0",
            "cancelpay", "0", "coutdown", "900"));
    public static final Map<String, Object> APPCFG = new java.util.concurrent.ConcurrentHashMap<>(map("qyid", "", "kfurl", "",
            "maxWords", 5000, "issensitivecheck", "1", "isopenthirdcheck", "0", "thirdcheckcount", 10, "xiaomireport", "0",
            "vivoreport", "0", "opporeport", "0", "viplimittype", "1", "getvipday", "3", "isopengetvip", "0",
            "pszwprompt", "", "zwrsprompt", "", "zwxxprompt", "", "rightsInterestsImgUrl", ""));
    static final String[][] CATEGORIES = {{"1", "工作总结"}, {"2", "教育培训"}, {"3", "商务计划"}, {"4", "简约清新"}};

    private Boot() {
    }

    static void register(StandInServer s) {
        Store st = s.store;
        s.route("/v2base/common/bootup", c -> bootup(st));
        s.route("/v2base/common/updatedeviceinfo", c -> map("did", st.did(c.str("oaid") + "|" + c.str("adrdid") + "|"
                + c.str("mac") + "|" + c.str("fctno") + "|" + c.str("bimei"))));
        s.route("/v2base/notice/getaccesstoken", c -> Wire.randomKey(32));
        s.route("/v2app/peiyin/qrycompany", c -> "1".equals(c.str("type")) ? pptModels().subList(0, pptModelCount) : writeModels());
        s.route("/v2base/user/qryuserallinfo", c -> {
            Store.User u = c.requireUser();
            return map("userinfo", st.userinfo(u), "userrich", st.userrich(u));
        });
        s.route("/v2base/common/getcommonparam", c -> commonParam(c.str("type")));
        s.route("/v2app/peiyin/qryadvanset", c -> advancedSettings());
        s.route("/v2base/busupgrade/getbusupgradeinfo", c -> upgrade(st, c.str("ver")));
        s.route("/v2app/pptx/qrypptxtype", c -> {
            List<Object> l = new ArrayList<>();
            for (String[] cat : CATEGORIES) {
                l.add(map("cattype", cat[0], "catname", cat[1]));
            }
            return l;
        });
        s.route("/v2app/pptx/qrymodels", c -> {
            List<Object> all = templates(st, c.str("cattype"));
            int rows = Math.max(1, c.integer("rows", 10)), page = Math.max(1, c.integer("page", 1));
            int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
            return map("list", all.subList(from, to), "total", all.size(), "lastPage", to >= all.size(),
                    "curpage", page);
        });
        s.route("/v2app/pptx/qryhotmodels", c -> {
            List<Object> l = new ArrayList<>();
            for (String[] cat : CATEGORIES) {
                l.add(map("hotcattype", cat[0], "hotcatname", cat[1], "list", templates(st, cat[0]).subList(0, 3)));
            }
            return l;
        });
        s.prefix("/files/", c -> {
            Store.StoredFile f = st.files.get(c.path.substring("/files/".length()));
            return f == null ? Reply.status(404, "text/plain", new byte[0], Map.of()) : Reply.bytes(f.type, f.bytes);
        });
    }

    static Map<String, Object> bootup(Store st) {
        Map<String, Object> appcfg = new java.util.LinkedHashMap<>(APPCFG);
        appcfg.put("couponconfig", COUPON_CONFIG);
        appcfg.put("cishubao", List.of(map("rmb", "9.9", "csnum", "5"), map("rmb", "19.9", "csnum", "12"),
                map("rmb", "39.9", "csnum", "30")));
        appcfg.put("zwpgcishubao", List.of(map("per", "0.99", "rmb", "9.9", "csnum", "10", "rmbshow", "9.9"),
                map("per", "0.66", "rmb", "19.9", "csnum", "30", "rmbshow", "19.9")));
        return map("appcfg", Wire.GSON.toJson(appcfg), "ossbucket", "wnppt", "ossendpoint", Tools.ossEndpoint(st),
                "ossupdir", "upload/", "wxappid", "", "alyloginsec", "", "ischarge", "1", "isopenvip", "1",
                "iswechatpay", "1", "jbviplist", Wire.GSON.toJson(List.of(
                        map("viptype", "3", "vipname", "月度会员", "rmb", "29.9", "rmbshow", "49", "time", "31"),
                        map("viptype", "1", "vipname", "年度会员", "rmb", "199", "rmbshow", "398", "time", "365"),
                        map("viptype", "2", "vipname", "永久会员", "rmb", "399", "rmbshow", "798", "time", "36500"))));
    }

    private static Map<String, Object> model(String type, String name, int maxword, String... labels) {
        String words = Wire.GSON.toJson(map("znxz", maxword, "rse", maxword, "gxie", maxword, "xxie", maxword,
                "kxie", maxword, "sxie", maxword, "zysc", maxword, "gjctq", maxword));
        return map("companytype", type, "companyname", name, "icon", "", "deepthink", "1", "maxword", maxword,
                "inputword", words, "outputword", words, "selectcfg", Wire.GSON.toJson(map("rse", List.of(2, 3, 5), "gxie", List.of(2, 3, 4),
                        "xxie", List.of(1, 3, 4, 5), "kxie", List.of(1, 3), "sxie", List.of(1))),
                "langs", Wire.GSON.toJson(List.of("中文", "英文", "日文")), "numprompt", "字数为%s字",
                "tonprompt", "风格为%s", "lanprompt", "请使用%s", "hotnum", "0", "list", Wire.GSON.toJson(Arrays.asList(labels)),
                "linesearch", "0", "extdata", Wire.GSON.toJson(map("moname", name, "recnum", "StandIn-Model" + type)));
    }

    private static List<Object> writeModels() {
        return List.of(model("1", "通用写作模型", 5000, "速度快", "中文"), model("2", "深度思考模型", 8000, "推理", "长文"));
    }

    private static List<Object> pptModels() {
        return List.of(model("11", "PPT大纲模型", 5000, "结构清晰"), model("12", "PPT深度模型", 8000, "内容丰富"));
    }

    private static Object commonParam(String type) {
        switch (type) {
            case "1":
                return "1";
            case "2":
                return map("numwords", List.of("300", "500", "800", "1000", "1500"),
                        "tones", List.of("正式", "活泼", "幽默", "专业"));
            case "11":
                return List.of("年度工作总结与计划", "人工智能发展趋势", "新员工入职培训", "产品发布会方案");
            case "13":
                return List.of(map("name", "总结要点", "value", "请总结这篇文档的要点"),
                        map("name", "提炼结论", "value", "这篇文档的结论是什么"));
            case "23":
                return map("text", "# 标题\n## 第一章\n### 第一节\n- 要点\n> 内容\n");
            case "27":
                return List.of("输入主题，例如：年度工作总结", "输入主题，例如：市场分析报告");
            default:
                return "";
        }
    }

    private static List<Object> advancedSettings() {
        return List.of(
                map("type", "1", "catname", "写作风格", "catsubname", "风格", "template", "风格为%s",
                        "list", List.of("正式", "轻松", "学术"), "sublist", List.of()),
                map("type", "2", "catname", "受众", "catsubname", "受众", "template", "面向%s",
                        "list", List.of(), "sublist", List.of(
                                map("type", "1", "catname", "学生", "catsubname", "学生", "template", "面向%s",
                                        "list", List.of("小学生", "大学生"), "sublist", List.of()))));
    }

    private static Map<String, Object> upgrade(Store st, String ver) {
        String uptype = ver.compareTo(minimumVersion) < 0 ? "2" : ver.compareTo(latestVersion) < 0 ? "1" : "0";
        return map("uptype", uptype, "apkurl", "0".equals(uptype) ? "" : st.putFile("app-" + latestVersion + ".apk",
                "application/vnd.android.package-archive", Misc.apk(latestVersion)), "despimgurl", "");
    }

    /** Seeded templates of one category, each with a plain cover image the stand-in serves. */
    static List<Object> templates(Store st, String cattype) {
        List<Object> l = new ArrayList<>();
        for (String[] cat : CATEGORIES) {
            if (!cat[0].equals(cattype) && !cattype.isEmpty()) {
                continue;
            }
            for (int i = 1; i <= 6; i++) {
                String name = cat[1] + "模板" + i;
                int rgb = Art.COLORS[(i + cat[0].hashCode()) % Art.COLORS.length];
                String cover = st.putFile("tpl-" + cat[0] + "-" + i + ".png", "image/png", Art.png(360, 200, rgb, name));
                Map<String, Object> t = map("catname", cat[1], "cattype", cat[0], "ctime", st.now(), "desp", name,
                        "wkcover", cover, "wkname", name, "wkid", "tpl" + cat[0] + i);
                t.putAll(Ppt.template(st, "tpl-" + cat[0] + "-" + i, name, cat[1], rgb));
                l.add(t);
            }
        }
        return l;
    }
}
