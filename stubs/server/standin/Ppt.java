/*
 * Stand-in backend: making PPT decks: outlines streamed, AI help, covers, works and their files, templates, quotas.
 * Outlines and AI help come from PptText, files from PptFiles. A user has FREE_PER_DAY free makes a day,
 * the uses bought (Store.PPT_BOUGHT) and, while VIP, VIP_PER_MONTH a month; crtworkv2 spends one use per
 * make (the second deck PPTMakeDoubleActivity starts with the same outline at once is part of that make).
 * A work renders half of its pages per qrywork poll; its PDF and long PNG come when all are done, the
 * .pptx on exportppt.
 */
package standin;

import static standin.Reply.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class Ppt {
    public static final int FREE_PER_DAY = 2, VIP_PER_MONTH = 30;
    static final String[] COLORS = {"默认", "紫色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "粉色"};
    static final int[] RGB = {0x3A6FF7, 0x8E44AD, 0xC0392B, 0xE8833A, 0xE0B000, 0x22A06B, 0x16A2B8, 0x2E86DE, 0xE84393};
    static final String[] STYLES = {"默认", "科技", "商务", "小清新", "极简", "中国风", "可爱卡通"};
    private static final Set<String> AITYPES = Set.of("24", "26", "27", "28", "29");

    /** A deck being made or made: its outline, its pages and the files written so far. */
    public static final class Work {
        public final String wkid, uid, coverid, catalogs, color, style, typeinfo, title;
        public volatile String wkname;
        final List<PptFiles.Page> pages;
        public final List<String> images = new CopyOnWriteArrayList<>();
        public volatile String pdfurl = "", picurl = "", ppturl = "";
        public volatile boolean kept;
        final int rgb;
        volatile long utime;

        Work(String wkid, String uid, String coverid, String catalogs, String color, String style, String typeinfo,
             String title, List<PptFiles.Page> pages, int rgb, long now) {
            this.wkid = wkid;
            this.uid = uid;
            this.coverid = coverid;
            this.catalogs = catalogs;
            this.color = color;
            this.style = style;
            this.typeinfo = typeinfo;
            this.title = title;
            this.wkname = title;
            this.pages = pages;
            this.rgb = rgb;
            this.utime = now;
        }

        public int pageCount() {
            return pages.size();
        }

        /** 1 rendering, 2 done, 3 the outline had no pages. */
        public int prostatus() {
            return pages.isEmpty() ? 3 : images.size() < pages.size() ? 1 : 2;
        }
    }

    /** An outline the user saved (genstructure). */
    public static final class Outline {
        public final String wkid, uid, color, style;
        public volatile String wkname, catalogs;
        volatile long utime;

        Outline(String wkid, String uid, String wkname, String catalogs, String color, String style, long now) {
            this.wkid = wkid;
            this.uid = uid;
            this.wkname = wkname;
            this.catalogs = catalogs;
            this.color = color;
            this.style = style;
            this.utime = now;
        }
    }

    private final Store store;
    private final AtomicInteger ids = new AtomicInteger();
    public final Map<String, Work> works = new ConcurrentHashMap<>();
    public final Map<String, Outline> outlines = new ConcurrentHashMap<>();
    /** What users asked for (crtrunlog: run type and notes). */
    public final List<String[]> runlog = new CopyOnWriteArrayList<>();
    /** Per user: the catalogs and time of the last charged make and whether its second deck came. */
    private final Map<String, Object[]> lastMake = new ConcurrentHashMap<>();

    private Ppt(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Ppt p = s.addArea(Ppt.class, new Ppt(s.store));
        for (String aitype : AITYPES) {
            Writing.AITYPES.put(aitype, p::aiwrite);
        }
        Docs.USAGE.put("2", c -> Docs.page(usage(c.requireUser()), c));
        s.route("/v2app/pptx/qrymonremainv2", c -> {
            Store.User u = c.requireUser();
            return map("freenum", p.freeLeft(u), "buynum", Store.count(u, Store.PPT_BOUGHT), "vipnum", p.vipLeft(u));
        });
        s.route("/v2app/pptx/crtrunlog", c -> {
            p.runlog.add(new String[]{c.str("runType"), c.str("notes")});
            return map();
        });
        s.route("/v2app/pptx/getcovers", c -> p.covers(c.str("title"), c.str("color"), c.str("style")));
        s.route("/v2app/pptx/crtworkv2", p::create);
        s.route("/v2app/pptx/qrywork", c -> p.bean(p.render(p.work(c))));
        s.route("/v2app/pptx/keepwork", c -> {
            Work w = p.work(c);
            synchronized (w) {
                if (w.prostatus() != 2) {
                    throw new Reply.Failure("1", "作品还未生成完成");
                }
                if (w.kept) {
                    throw new Reply.Failure("2109", "作品已经保存过了");
                }
                w.kept = true;
            }
            return "保存成功";
        });
        s.route("/v2app/pptx/exportppt", c -> p.pptx(p.work(c)));
        s.route("/v2app/pptx/qrypptworks", c -> {
            Store.User u = c.requireUser();
            List<Object> beans = new ArrayList<>();
            for (Work w : p.mine(p.works.values(), u, x -> x.uid, x -> x.utime)) {
                beans.add(p.bean(w));
            }
            return page(beans, c);
        });
        s.route("/v2app/pptx/uptpptwork", c -> {
            p.work(c).wkname = name(c);
            return map();
        });
        s.route("/v2app/pptx/delpptwork", c -> {
            p.works.remove(p.work(c).wkid);
            return map();
        });
        s.route("/v2app/pptx/genstructure", c -> {
            Store.User u = c.requireUser();
            String catalogs = c.str("catalogs"), name = c.str("wkname").trim();
            if (sheets(catalogs).isEmpty() && chapters(catalogs) == 0) {
                throw new Reply.Failure("1", "大纲内容为空");
            }
            Outline o = new Outline("dg" + p.ids.incrementAndGet(), u.uid, name.isEmpty() ? "未命名大纲" : name, catalogs,
                    c.str("color"), c.str("style"), p.store.now());
            p.outlines.put(o.wkid, o);
            return o.wkid;
        });
        s.route("/v2app/pptx/qrycatalogs", c -> {
            Store.User u = c.requireUser();
            List<Object> beans = new ArrayList<>();
            for (Outline o : p.mine(p.outlines.values(), u, x -> x.uid, x -> x.utime)) {
                beans.add(map("wkid", o.wkid, "wkname", o.wkname, "catalogs", o.catalogs, "utime", o.utime, "color", o.color,
                        "style", o.style));
            }
            return page(beans, c);
        });
        s.route("/v2app/pptx/uptcatalog", c -> {
            Outline o = p.outline(c);
            o.wkname = name(c);
            o.utime = p.store.now();
            return map();
        });
        s.route("/v2app/pptx/delcatalog", c -> {
            p.outlines.remove(p.outline(c).wkid);
            return map();
        });
    }

    /** aitype 27 outline, 26 the user's outline, 28/29/24 AI help; streamed line by line, then closed. */
    private Object aiwrite(StandInServer.Call c) {
        c.requireUser();
        String aitype = c.str("aitype"), text = c.str("text");
        if (text.trim().isEmpty()) {
            throw new Reply.Failure("1", "请输入内容");
        }
        String md = "27".equals(aitype) ? PptText.outline(text) : "26".equals(aitype) ? PptText.normalise(text)
                : PptText.help(aitype, text);
        String recordid = "r" + ids.incrementAndGet();
        List<String> reasoning = new ArrayList<>();
        if ("1".equals(c.str("usereasoner"))) {
            reasoning.add("分析「" + PptText.cut(text.trim(), 40) + "」的要点，");
            reasoning.add("按章节、页面和关键点组织大纲。\n");
        }
        return Reply.events(ev -> {
            for (String r : reasoning) {
                ev.send(map("text", "", "reasoningtext", r, "is_end", false, "recordid", recordid, "msgid", recordid));
            }
            for (String line : md.split("(?<=\n)")) {
                ev.send(map("text", line, "reasoningtext", "", "is_end", false, "recordid", recordid, "msgid", recordid));
            }
            ev.send(map("text", "", "reasoningtext", "", "is_end", true, "recordid", recordid, "msgid", recordid));
        });
    }

    /** Four covers in the chosen theme and colour (id "cv-style-colour-variant"), each a PNG with the title. */
    private List<Object> covers(String title, String color, String style) {
        int ci = Math.max(0, List.of(COLORS).indexOf(color)), si = Math.max(0, List.of(STYLES).indexOf(style));
        List<Object> out = new ArrayList<>();
        for (int v = 0; v < 4; v++) {
            String id = "cv-" + si + "-" + ci + "-" + v;
            String url = store.putFile(id + "-" + Integer.toHexString(title.hashCode()) + ".png", "image/png",
                    Art.png(320, 180, shade(RGB[ci], v), title + " · " + STYLES[si]));
            out.add(map("coverid", id, "coverimage", url));
        }
        return out;
    }

    private static int shade(int rgb, int variant) {
        double f = new double[]{1.0, 0.8, 0.65, 0.5}[variant];
        return ((int) ((rgb >> 16 & 255) * f) << 16) | ((int) ((rgb >> 8 & 255) * f) << 8) | (int) ((rgb & 255) * f);
    }

    private Object create(StandInServer.Call c) {
        Store.User u = c.requireUser();
        String coverid = c.str("coverid"), catalogs = c.str("catalogs");
        String[] cv = coverid.split("-");
        if (cv.length != 4 || !cv[0].equals("cv")) {
            throw new Reply.Failure("1", "请选择模板");
        }
        int ci = Integer.parseInt(cv[2]) % RGB.length, variant = Integer.parseInt(cv[3]) % 4;
        List<PptFiles.Page> pages = sheets(catalogs);
        if (!pages.isEmpty()) {
            charge(u, catalogs);
        }
        JsonObject outline = parse(catalogs);
        String title = outline == null ? "" : Wire.str(outline, "title").trim();
        Work w = new Work("wk" + ids.incrementAndGet(), u.uid, coverid, catalogs, c.str("color"), c.str("style"),
                c.str("typeinfo"), title, pages, shade(RGB[ci], variant), store.now());
        works.put(w.wkid, w);
        return w.wkid;
    }

    /** One use per make: free first, then bought, then the VIP month's; the second deck of the same make is not charged. */
    private void charge(Store.User u, String catalogs) {
        synchronized (u) {
            long now = store.now();
            Object[] last = lastMake.get(u.uid);
            if (last != null && last[0].equals(catalogs) && now - (Long) last[1] < 60_000 && !(Boolean) last[2]) {
                last[2] = true;
                return;
            }
            if (freeLeft(u) > 0) {
                Store.add(u, "ppt.free." + store.format(now, "yyyyMMdd"), 1);
            } else if (Store.count(u, Store.PPT_BOUGHT) > 0) {
                Store.add(u, Store.PPT_BOUGHT, -1);
            } else if (vipLeft(u) > 0) {
                Store.add(u, "ppt.vip." + store.format(now, "yyyyMM"), 1);
            } else {
                throw new Reply.Failure("1301", "次数不足，请开通会员或购买次数包");
            }
            lastMake.put(u.uid, new Object[]{catalogs, now, false});
            JsonObject outline = parse(catalogs);
            usage(u).add(0, map("notes", "PPT制作：" + (outline == null ? "" : Wire.str(outline, "title").trim()),
                    "ctime", now, "usageCount", 1));
        }
    }

    /** The user's charged makes, newest first (the PPT usage record). */
    @SuppressWarnings("unchecked")
    private static List<Object> usage(Store.User u) {
        return (List<Object>) u.data.computeIfAbsent("ppt.usage", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    public int freeLeft(Store.User u) {
        return Math.max(0, FREE_PER_DAY - Store.count(u, "ppt.free." + store.format(store.now(), "yyyyMMdd")));
    }

    public int vipLeft(Store.User u) {
        return u.isVip(store.now()) ? Math.max(0, VIP_PER_MONTH - Store.count(u, "ppt.vip." + store.format(store.now(), "yyyyMM"))) : 0;
    }

    /** Each poll renders the next half of the pages; when all are done the PDF and long PNG are written. */
    private Work render(Work w) {
        synchronized (w) {
            int n = w.pages.size(), upto = Math.min(n, w.images.size() + (n + 1) / 2);
            for (int i = w.images.size(); i < upto; i++) {
                w.images.add(store.putFile(w.wkid + "-p" + (i + 1) + ".png", "image/png", PptFiles.image(w.pages.get(i), w.rgb)));
            }
            if (n > 0 && upto == n && w.pdfurl.isEmpty()) {
                w.pdfurl = store.putFile(w.wkid + ".pdf", "application/pdf", PptFiles.pdf(w.pages));
                w.picurl = store.putFile(w.wkid + ".png", "image/png", PptFiles.longImage(w.pages, w.rgb));
                w.utime = store.now();
            }
        }
        return w;
    }

    private String pptx(Work w) {
        synchronized (w) {
            if (w.prostatus() != 2) {
                throw new Reply.Failure("1", "作品还未生成完成");
            }
            if (w.ppturl.isEmpty()) {
                w.ppturl = store.putFile(w.wkid + ".pptx", PptFiles.PPTX, PptFiles.pptx(w.pages, w.rgb));
            }
            return w.ppturl;
        }
    }

    private Map<String, Object> bean(Work w) {
        List<Object> imgs = new ArrayList<>();
        for (String url : w.images) {
            imgs.add(map("url", url));
        }
        return map("wkid", w.wkid, "wkname", w.wkname, "title", w.title, "wkurl", w.ppturl, "pdfurl", w.pdfurl,
                "picurl", w.picurl, "ppturl", w.ppturl, "wkcover", w.images.isEmpty() ? "" : w.images.get(0),
                "coverid", w.coverid, "catalogs", w.catalogs, "color", w.color, "style", w.style,
                "images", Wire.GSON.toJson(imgs), "prostatus", w.prostatus(), "utime", w.utime);
    }

    private Work work(StandInServer.Call c) {
        Store.User u = c.requireUser();
        Work w = works.get(c.str("wkid"));
        if (w == null || !w.uid.equals(u.uid)) {
            throw new Reply.Failure("1", "作品不存在");
        }
        return w;
    }

    private Outline outline(StandInServer.Call c) {
        Store.User u = c.requireUser();
        Outline o = outlines.get(c.str("wkid"));
        if (o == null || !o.uid.equals(u.uid)) {
            throw new Reply.Failure("1", "大纲不存在");
        }
        return o;
    }

    private static String name(StandInServer.Call c) {
        String name = c.str("wkname").trim();
        if (name.isEmpty() || name.length() > 50) {
            throw new Reply.Failure("1", "名称不能为空且不超过50字");
        }
        return name;
    }

    /** The user's items, newest first. */
    private <T> List<T> mine(Collection<T> all, Store.User u, java.util.function.Function<T, String> uid,
                             java.util.function.ToLongFunction<T> time) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (uid.apply(t).equals(u.uid)) {
                out.add(t);
            }
        }
        out.sort(Comparator.comparingLong(time).reversed());
        return out;
    }

    private static Map<String, Object> page(List<Object> all, StandInServer.Call c) {
        int rows = Math.max(1, c.integer("rows", 10)), page = Math.max(1, c.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
        return map("list", all.subList(from, to), "total", all.size(), "lastPage", to >= all.size(), "curpage", page);
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int chapters(String catalogs) {
        JsonObject o = parse(catalogs);
        return o == null || !o.has("catalogs_list") ? 0 : o.getAsJsonArray("catalogs_list").size();
    }

    /** A seeded template's files (page images as a JSON list, .pptx, .pdf), written once. */
    static Map<String, Object> template(Store st, String key, String name, String catname, int rgb) {
        List<PptFiles.Page> pages = new ArrayList<>(List.of(new PptFiles.Page(name, List.of(catname))));
        for (int i = 2; i <= 5; i++) {
            pages.add(new PptFiles.Page(catname + " · 第" + i + "页", List.of("标题", "正文")));
        }
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            PptFiles.Page pg = pages.get(i);
            pics.add(file(st, key + "-p" + (i + 1) + ".png", "image/png", () -> PptFiles.image(pg, rgb)));
        }
        return map("picurl", Wire.GSON.toJson(pics), "pagecount", pages.size(),
                "wkurl", file(st, key + ".pptx", PptFiles.PPTX, () -> PptFiles.pptx(pages, rgb)),
                "pdfurl", file(st, key + ".pdf", "application/pdf", () -> PptFiles.pdf(pages)));
    }

    private static String file(Store st, String name, String type, java.util.function.Supplier<byte[]> bytes) {
        return st.files.containsKey(name) ? st.baseUrl() + "/files/" + name : st.putFile(name, type, bytes.get());
    }

    /** The deck's pages from an outline (DaGangDetailsBean JSON): a cover, then one per `###` page with its key points. */
    static List<PptFiles.Page> sheets(String catalogs) {
        List<PptFiles.Page> pages = new ArrayList<>();
        JsonObject o = parse(catalogs);
        if (o == null || !o.has("catalogs_list") || !o.get("catalogs_list").isJsonArray()) {
            return pages;
        }
        List<String> chapterNames = new ArrayList<>();
        for (JsonElement ch : o.getAsJsonArray("catalogs_list")) {
            JsonObject chapter = ch.getAsJsonObject();
            String name = Wire.str(chapter, "catalog").trim();
            JsonArray subs = chapter.has("sub_catalog_list") && chapter.get("sub_catalog_list").isJsonArray()
                    ? chapter.getAsJsonArray("sub_catalog_list") : new JsonArray();
            for (JsonElement sub : subs) {
                JsonObject s = sub.getAsJsonObject();
                List<String> lines = new ArrayList<>();
                if (s.has("sub_catalog_keypoint_list") && s.get("sub_catalog_keypoint_list").isJsonArray()) {
                    for (JsonElement kp : s.getAsJsonArray("sub_catalog_keypoint_list")) {
                        JsonObject k = kp.getAsJsonObject();
                        String t = Wire.str(k, "keypoint_title").trim(), content = Wire.str(k, "keypoint_content").trim();
                        lines.add(content.isEmpty() ? t : t + "：" + content);
                    }
                }
                pages.add(new PptFiles.Page(Wire.str(s, "sub_catalog_name").trim(), lines));
            }
            chapterNames.add(name);
        }
        if (!pages.isEmpty()) {
            pages.add(0, new PptFiles.Page(Wire.str(o, "title").trim(), chapterNames));
        }
        return pages;
    }
}
