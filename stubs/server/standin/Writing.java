/*
 * Stand-in backend: AI writing: streamed articles, rewriting, sensitive words, writing works and charges.
 * /v2app/gpt/text/aiwrite dispatches on "aitype" through AITYPES: this area serves 1 (article) and
 * 2-6 (polish, rewrite, continue, expand, abbreviate); the PPT area puts its own aitypes there.
 * A non-VIP generation needs one use charged by subuserjb (the app sends it with the request); without
 * it the answer is rc 1301 as a plain encrypted body, not a stream.
 */
package standin;

import static standin.Reply.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Writing {
    /** aiwrite handlers by aitype; Ppt.register adds its aitypes (24, 26-29) first. */
    public static final Map<String, StandInServer.Route> AITYPES = new ConcurrentHashMap<>();
    /** The words the sensitive-word check blocks. */
    public static final List<String> SENSITIVE_WORDS = List.of("赌博", "毒品", "诈骗", "枪支", "色情", "暴恐", "传销");
    /** Uses charged by subuserjb and not yet spent, per user and operdesp (writing sends "发送消息"). */
    static final String CHARGED = "write.charged:", WRITE_CHARGE = "发送消息";
    private static final String[][] DOMAINS = {{"000001", "智能写作"}, {"000007", "文章润色"}, {"000008", "文章改写"},
            {"000003", "文章续写"}, {"000009", "文章扩写"}, {"000010", "文章缩写"}};
    private static final String[][] EXAMPLES = {{"写一篇关于春天的散文", "500", "活泼"}, {"年度工作总结", "800", "正式"},
            {"介绍人工智能在教育中的应用", "1000", "专业"}, {"给朋友的一封生日祝福信", "300", "活泼"},
            {"关于坚持跑步的心得体会", "500", "默认"}, {"公司团建活动方案", "800", "正式"}, {"我的家乡", "500", "默认"},
            {"如何提高工作效率", "800", "专业"}};

    /** One saved writing work. */
    public static final class Work {
        public final String wkid, uid;
        public volatile String wkname;
        public final String beforetext, aftertext, physiid, companytype;
        public volatile long utime;

        Work(String wkid, String uid, String wkname, String beforetext, String aftertext, String physiid,
             String companytype, long utime) {
            this.wkid = wkid;
            this.uid = uid;
            this.wkname = wkname;
            this.beforetext = beforetext;
            this.aftertext = aftertext;
            this.physiid = physiid;
            this.companytype = companytype;
            this.utime = utime;
        }
    }

    /** One generation: what was asked, what was written, and the user's like ("0") or dislike ("1"). */
    public static final class Record {
        public final String uid, aitype, text, result;
        public volatile String ztype;

        Record(String uid, String aitype, String text, String result) {
            this.uid = uid;
            this.aitype = aitype;
            this.text = text;
            this.result = result;
        }
    }

    private final Store store;
    private final Map<String, Work> works = new ConcurrentHashMap<>();
    public final Map<String, Record> records = new ConcurrentHashMap<>();
    /** Reported sensitive words (crtsensitive), newest last. */
    public final List<String> reported = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1_000_000);

    private Writing(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Writing w = s.addArea(Writing.class, new Writing(s.store));
        AITYPES.put("1", w::generate);
        for (String t : new String[]{"2", "3", "4", "5", "6"}) {
            AITYPES.put(t, w::generate);
        }
        s.route("/v2app/gpt/text/aiwrite", c -> {
            StandInServer.Route r = AITYPES.get(c.str("aitype"));
            return r == null ? Reply.fail("1", "不支持的写作类型") : r.handle(c);
        });
        s.route("/v2app/gpt/descmodel/qrydesctext", c -> examples(c.integer("findnum", 5)));
        s.route("/v2app/security/green/textv2", c -> {
            List<String> hits = new ArrayList<>();
            for (String word : SENSITIVE_WORDS) {
                if (c.str("text").contains(word)) {
                    hits.add(word);
                }
            }
            return map("suggestion", hits.isEmpty() ? "pass" : "block", "keywordlist", hits);
        });
        s.route("/v2app/peiyin/crtsensitive", c -> {
            JsonElement list = JsonParser.parseString(c.str("sensitiveListRequest").isEmpty() ? "[]" : c.str("sensitiveListRequest"));
            for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                w.reported.add(Wire.str(e.getAsJsonObject(), "keyword"));
            }
            return map();
        });
        s.route("/v2base/user/subuserjb", w::charge);
        s.route("/v2app/peiyin/crtlogsmart", c -> {
            Record r = w.records.get(c.str("recordid"));
            if (r == null || !r.uid.equals(c.requireUser().uid)) {
                return Reply.fail("1", "创作记录不存在");
            }
            r.ztype = c.str("ztype");
            return map();
        });
        s.route("/v2app/peiyin/crtgptwork", w::save);
        s.route("/v2app/peiyin/qrygptwork", w::list);
        s.route("/v2app/peiyin/qryworkinfo", c -> {
            Work k = w.own(c);
            return map("wkid", k.wkid, "wkname", k.wkname, "beforetext", k.beforetext, "aftertext", k.aftertext,
                    "utime", s.store.time(k.utime));
        });
        s.route("/v2app/peiyin/uptsmartwork", c -> {
            Work k = w.own(c);
            String name = c.str("wkname").trim();
            if (name.isEmpty() || name.length() > 50) {
                return Reply.fail("1", "作品名称不正确");
            }
            k.wkname = name;
            k.utime = s.store.now();
            return map();
        });
        s.route("/v2app/peiyin/delsmartwork", c -> {
            String uid = c.requireUser().uid;
            int n = 0;
            for (String id : c.str("wkid").split(",")) {
                Work k = w.works.get(id.trim());
                if (k != null && k.uid.equals(uid) && w.works.remove(k.wkid) != null) {
                    n++;
                }
            }
            return n == 0 ? Reply.fail("1", "作品不存在") : map("count", n);
        });
    }

    /** The user's saved works, newest first. */
    public List<Work> works(String uid) {
        List<Work> l = new ArrayList<>();
        for (Work k : works.values()) {
            if (k.uid.equals(uid)) {
                l.add(k);
            }
        }
        l.sort((a, b) -> b.utime != a.utime ? Long.compare(b.utime, a.utime)
                : Long.compare(Long.parseLong(b.wkid.substring(1)), Long.parseLong(a.wkid.substring(1))));
        return l;
    }

    private static List<Object> examples(int n) {
        List<String[]> l = new ArrayList<>(List.of(EXAMPLES));
        Collections.shuffle(l);
        List<Object> out = new ArrayList<>();
        for (String[] e : l.subList(0, Math.max(0, Math.min(n, l.size())))) {
            out.add(map("descname", e[0], "desctext", e[0], "numwords", e[1], "tones", e[2], "style", e[2], "stype", "1"));
        }
        return out;
    }

    /** subuserjb: takes jb uses from the user's writing uses for the request that follows (kept by operdesp). */
    private Object charge(StandInServer.Call c) {
        Store.User u = c.requireUser();
        int jb = Math.max(1, c.integer("jb", 1));
        synchronized (u) {
            if (u.jb < jb) {
                return Reply.fail("1", "剩余次数不足");
            }
            u.jb -= jb;
            Store.add(u, CHARGED + c.str("operdesp"), jb);
        }
        return true;
    }

    /** Spends one charged use (waiting briefly for the charge sent alongside), else one of jb. */
    private boolean pay(Store.User u) throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        do {
            synchronized (u) {
                if (Store.count(u, CHARGED + WRITE_CHARGE) > 0) {
                    Store.add(u, CHARGED + WRITE_CHARGE, -1);
                    return true;
                }
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        synchronized (u) {
            if (u.jb > 0) {
                u.jb--;
                return true;
            }
        }
        return false;
    }

    private Object generate(StandInServer.Call c) throws Exception {
        Store.User u = c.requireUser();
        String aitype = c.str("aitype"), text = c.str("text");
        if (text.isBlank()) {
            return Reply.fail("1", "请输入内容");
        }
        if (!u.isVip(store.now()) && !pay(u)) {
            return Reply.fail("1301", "免费次数已用完，开通会员后继续使用");
        }
        WritingText.Prompt p = WritingText.parse(text);
        String result = "1".equals(aitype) ? WritingText.article(p)
                : WritingText.transform(aitype, p, Math.max(1, Math.min(5, c.integer("strength", 3))));
        String reasoning = "1".equals(c.str("usereasoner")) ? WritingText.reasoning(p) : "";
        String recordid = "r" + ids.incrementAndGet();
        records.put(recordid, new Record(u.uid, aitype, text, result));
        String company = c.str("companytype");
        return Reply.events(ev -> {
            for (int i = 0; i < reasoning.length(); i += 24) {
                ev.send(map("text", "", "reasoningtext", reasoning.substring(i, Math.min(reasoning.length(), i + 24)),
                        "is_end", false, "recordid", recordid, "msgid", recordid, "answercompanytype", company));
            }
            for (int i = 0; i < result.length(); i += 24) {
                boolean last = i + 24 >= result.length();
                ev.send(map("text", result.substring(i, Math.min(result.length(), i + 24)), "reasoningtext", "",
                        "is_end", last, "recordid", recordid, "msgid", recordid, "answercompanytype", company));
            }
        });
    }

    private Object save(StandInServer.Call c) {
        Store.User u = c.requireUser();
        String name = c.str("wkname").trim(), after = c.str("aftertext");
        if (name.isEmpty() || after.isBlank()) {
            return Reply.fail("1", "作品内容为空");
        }
        return add(u, name, c.str("beforetext"), after, c.str("physiid"), c.str("companytype")).wkid;
    }

    /** Stores one work of the user (crtgptwork; a test may hold works for a user this way). */
    public Work add(Store.User u, String name, String before, String after, String physiid, String companytype) {
        String wkid = "w" + ids.incrementAndGet();
        Work k = new Work(wkid, u.uid, name, before, after, physiid, companytype, store.now());
        works.put(wkid, k);
        return k;
    }

    private Object list(StandInServer.Call c) {
        String physiid = c.str("physiid");
        List<Object> all = new ArrayList<>();
        for (Work k : works(c.requireUser().uid)) {
            if (physiid.isEmpty() || "0".equals(physiid) || physiid.equals(k.physiid)) {
                String cname = "智能写作";
                for (String[] d : DOMAINS) {
                    cname = d[0].equals(k.physiid) ? d[1] : cname;
                }
                all.add(map("wkid", k.wkid, "wkname", k.wkname, "utime", k.utime, "cname", cname, "physiid", k.physiid,
                        "wknum", WritingText.count(k.aftertext)));
            }
        }
        int rows = Math.max(1, c.integer("rows", 20)), page = Math.max(1, c.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
        return map("list", all.subList(from, to), "total", all.size(), "lastPage", to >= all.size());
    }

    private Work own(StandInServer.Call c) {
        Work k = works.get(c.str("wkid"));
        if (k == null || !k.uid.equals(c.requireUser().uid)) {
            throw new Reply.Failure("1", "作品不存在");
        }
        return k;
    }
}
