/*
 * Stand-in backend: document and web-page interpretation: uploads, records, summaries, streamed answers, uses left.
 * Not the product's AI: the uploaded file's text is read (plain text, .docx, .pptx; other types end as "parse
 * failed"), the summary is made of the file's own sentences, and an answer is the file's sentences that share the
 * most words with the question. A record's status moves on one step per list poll (1 → 3 → 5 → 6, or 4 when no
 * text could be read). Uses: a daily allowance (more for VIP) plus bought uses (Store.DOC_BOUGHT); each upload and
 * each question spends one, and the user's usage record lists them. Web pages are read only from this machine's
 * loopback; any other address is described from the words of the address itself. The usage record route serves
 * each function type from USAGE ("1" here; the PPT area puts "2").
 */
package standin;

import static standin.Reply.map;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class Docs {
    /** Uses per day without and with VIP (server config a test may change; restore it afterwards). */
    public static volatile int dailyFree = 2, dailyVip = 10;
    /** The usage record (/v2app/user/consume/qryList) by function type: "1" documents here, "2" PPT from its area. */
    static final Map<String, StandInServer.Route> USAGE = new ConcurrentHashMap<>();
    private static final String[] TYPE_NAMES = {"", "文档阅读", "论文阅读", "图书阅读"};
    private static final Set<String> STOP = Set.of("什么", "怎么", "哪些", "这篇", "文档", "一下", "请问", "是否", "吗",
            "的", "了", "是", "the", "and", "what", "is", "are", "of", "to", "a", "in", "how", "does", "do");

    public static final class Chat {
        public final String recordId, prompt;
        final long ctime;
        public volatile String result;
        public volatile int like;

        Chat(String recordId, String prompt, String result, long ctime) {
            this.recordId = recordId;
            this.prompt = prompt;
            this.result = result;
            this.ctime = ctime;
        }
    }

    public static final class Record {
        public final String id, uid, fileId, fileName, type, text;
        final long ctime;
        public volatile String status, result = "", failDesc = "";
        public final List<Chat> chat = new CopyOnWriteArrayList<>();

        Record(String id, String uid, String fileName, String type, String text, long ctime) {
            this.id = id;
            this.uid = uid;
            this.fileId = "f" + id;
            this.fileName = fileName;
            this.type = type;
            this.text = text;
            this.ctime = ctime;
        }
    }

    private final Store store;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private Docs(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Docs d = s.addArea(Docs.class, new Docs(s.store));
        s.route("/v2app/gpt/file/uploadFileAndAnalysis", d::upload);
        s.route("/v2app/gpt/file/analysisList", d::list);
        s.route("/v2app/gpt/file/queryRemainCount", c -> map("count", d.remaining(c.requireUser())));
        s.route("/v2app/gpt/file/analysisDetail", c -> d.detail(d.record(c, c.str("recordId"))));
        s.route("/v2app/gpt/file/fileAnalysis", d::ask);
        s.route("/v2app/gpt/file/analysisLike", d::like);
        s.route("/v2app/gpt/file/deleteAnalysisBatch", d::delete);
        s.route("/v2app/gpt/text/botchat", d::webPage);
        USAGE.put("1", c -> page(usage(c.requireUser()), c));
        s.route("/v2app/user/consume/qryList", c -> {
            String type = c.str("functiontype").isEmpty() ? c.str("functionType") : c.str("functiontype");
            StandInServer.Route r = USAGE.get(type);
            return r == null ? page(List.of(), c) : r.handle(c);
        });
    }

    /** The user's records (a test reads what the app stored). */
    public List<Record> records(Store.User u) {
        List<Record> l = new ArrayList<>();
        for (Record r : records.values()) {
            if (r.uid.equals(u.uid)) {
                l.add(r);
            }
        }
        l.sort((a, b) -> Integer.parseInt(b.id) - Integer.parseInt(a.id));
        return l;
    }

    // ----- uses -----

    private String today() {
        return store.format(store.now(), "yyyyMMdd");
    }

    private int usedToday(Store.User u) {
        return today().equals(u.data.get("doc.day")) ? Store.count(u, "doc.used") : 0;
    }

    public int remaining(Store.User u) {
        int allowance = u.isVip(store.now()) ? dailyVip : dailyFree;
        return Math.max(0, allowance - usedToday(u)) + Math.max(0, Store.count(u, Store.DOC_BOUGHT));
    }

    /** Spends one use (today's allowance first, then bought ones) and logs it; false when none is left. */
    private synchronized boolean spend(Store.User u, String notes) {
        if (remaining(u) <= 0) {
            return false;
        }
        int allowance = u.isVip(store.now()) ? dailyVip : dailyFree;
        if (usedToday(u) < allowance) {
            if (!today().equals(u.data.get("doc.day"))) {
                u.data.put("doc.day", today());
                u.data.put("doc.used", 0);
            }
            Store.add(u, "doc.used", 1);
        } else {
            Store.add(u, Store.DOC_BOUGHT, -1);
        }
        usage(u).add(0, map("notes", notes, "ctime", store.now(), "usageCount", 1));
        return true;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> usage(Store.User u) {
        return (List<Object>) u.data.computeIfAbsent("doc.usage", k -> new CopyOnWriteArrayList<>());
    }

    static Map<String, Object> page(List<?> all, StandInServer.Call c) {
        int rows = Math.max(1, c.integer("rows", 20)), page = Math.max(1, c.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * rows), to = Math.min(all.size(), from + rows);
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size(), "lastPage", to >= all.size());
    }

    // ----- records -----

    private Object upload(StandInServer.Call c) throws IOException {
        if (c.user == null) {
            return Reply.plainFail("1", "请先登录");
        }
        Map.Entry<String, byte[]> file = filePart(c);
        if (file == null) {
            return Reply.plainFail("1", "没有收到文件");
        }
        String type = c.str("analysisType").matches("[123]") ? c.str("analysisType") : "1";
        if (!spend(c.user, TYPE_NAMES[Integer.parseInt(type)] + "：" + file.getKey())) {
            return Reply.plainFail("1301", "今日解析次数已用完");
        }
        Record r = new Record(String.valueOf(ids.incrementAndGet()), c.user.uid, file.getKey(), type,
                readText(file.getKey(), file.getValue()), store.now());
        r.status = "1";
        records.put(r.id, r);
        return Reply.plain(map("recordId", r.id));
    }

    private Object list(StandInServer.Call c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Record r : records(c.requireUser())) {
            rows.add(map("recordId", r.id, "fileName", r.fileName, "analysisType", r.type, "status", r.status,
                    "result", r.result, "isSample", "0", "ctime", r.ctime));
            advance(r);
        }
        return page(rows, c);
    }

    /** One step of the work a poll finds done: uploaded → parsing → interpreting → done (or parse failed). */
    private static void advance(Record r) {
        switch (r.status) {
            case "1":
                r.status = "3";
                break;
            case "3":
                if (sentences(r.text).isEmpty()) {
                    r.status = "4";
                    r.failDesc = "未能读取文件中的文字（可读取 txt、docx、pptx、pdf）";
                } else {
                    r.status = "5";
                }
                break;
            case "5":
                r.result = summary(r.type, r.text);
                r.status = "6";
                break;
            default:
        }
    }

    private Record record(StandInServer.Call c, String recordId) {
        Record r = records.get(recordId);
        if (r == null || !r.uid.equals(c.requireUser().uid)) {
            throw new Reply.Failure("1", "记录不存在");
        }
        return r;
    }

    private Object detail(Record r) {
        List<Object> chat = new ArrayList<>();
        for (Chat m : r.chat) {
            chat.add(map("chatId", m.recordId, "ctime", m.ctime, "fileId", r.fileId, "likeStatus", m.like,
                    "prompt", m.prompt, "recordId", m.recordId, "result", m.result, "status", "6"));
        }
        return map("fileId", r.fileId, "fileName", r.fileName, "analysisType", r.type, "status", r.status,
                "failDesc", r.failDesc, "result", r.result, "chatList", chat);
    }

    private Object like(StandInServer.Call c) {
        for (Record r : records(c.requireUser())) {
            for (Chat m : r.chat) {
                if (m.recordId.equals(c.str("recordId"))) {
                    m.like = c.integer("likeStatus", 0);
                    return true;
                }
            }
        }
        throw new Reply.Failure("1", "记录不存在");
    }

    private Object delete(StandInServer.Call c) {
        boolean any = false;
        for (String id : c.str("recordId").split(",")) {
            Record r = records.get(id.trim());
            if (r != null && r.uid.equals(c.requireUser().uid)) {
                any |= records.remove(r.id) != null;
            }
        }
        return any;
    }

    // ----- questions -----

    private Object ask(StandInServer.Call c) {
        Store.User u = c.requireUser();
        Record rec = null;
        for (Record r : records(u)) {
            if (r.fileId.equals(c.str("fileId"))) {
                rec = r;
            }
        }
        String question = c.str("userText").trim();
        if (rec == null || !"6".equals(rec.status)) {
            return Reply.fail("1", "文档尚未解读完成");
        }
        if (question.isEmpty()) {
            return Reply.fail("1", "请输入问题");
        }
        if (!spend(u, "文档问答：" + rec.fileName)) {
            return Reply.fail("1301", "今日解析次数已用完");
        }
        String answer = answer(rec.text, question);
        Chat m = null;
        for (Chat old : rec.chat) {
            if (old.recordId.equals(c.str("recordId"))) {
                m = old;
                m.result = answer;
            }
        }
        if (m == null) {
            m = new Chat(String.valueOf(ids.incrementAndGet()), question, answer, store.now());
            rec.chat.add(m);
        }
        String recordId = m.recordId;
        return Reply.events(ev -> {
            for (int i = 0; i < answer.length(); i += 12) {
                ev.send(map("text", answer.substring(i, Math.min(answer.length(), i + 12)), "is_end", false,
                        "recordid", recordId));
            }
            ev.send(map("text", "", "is_end", true, "recordid", recordId));
        });
    }

    /** The file's sentences sharing the most words with the question, in the file's order. */
    static String answer(String text, String question) {
        List<String> all = sentences(text);
        Set<String> q = terms(question);
        int[] score = new int[all.size()];
        for (int i = 0; i < all.size(); i++) {
            Set<String> t = terms(all.get(i));
            t.retainAll(q);
            score[i] = t.size();
        }
        List<String> hits = best(all, score, 3, 1);
        return hits.isEmpty() ? "文档中没有直接提到“" + question + "”。文档开头写道：" + all.get(0)
                : "根据文档：\n" + String.join("\n", hits);
    }

    /** Up to n sentences with the highest scores (at least min), in the file's order. */
    private static List<String> best(List<String> all, int[] score, int n, int min) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (score[i] >= min) {
                order.add(i);
            }
        }
        order.sort((a, b) -> score[b] - score[a]);
        List<Integer> keep = new ArrayList<>(order.subList(0, Math.min(n, order.size())));
        Collections.sort(keep);
        List<String> out = new ArrayList<>();
        for (int i : keep) {
            out.add(all.get(i));
        }
        return out;
    }

    // ----- text -----

    static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("(?<=[。！？!?；;])|(?<=\\.)\\s+|\\n+")) {
            if (!s.isBlank()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /** Words of a text: Latin words and numbers, and pairs of neighbouring Chinese characters. */
    static Set<String> terms(String s) {
        Set<String> out = new HashSet<>();
        Matcher m = Pattern.compile("[a-z0-9]+|\\p{IsHan}+").matcher(s.toLowerCase(Locale.ROOT));
        while (m.find()) {
            String w = m.group();
            if (Character.isLetterOrDigit(w.charAt(0)) && w.charAt(0) < 0x3000) {
                out.add(w);
            } else if (w.length() == 1) {
                out.add(w);
            } else {
                for (int i = 0; i + 2 <= w.length(); i++) {
                    out.add(w.substring(i, i + 2));
                }
            }
        }
        out.removeAll(STOP);
        return out;
    }

    /** The result text the detail screen cuts at its headings, made of the file's own sentences. */
    static String summary(String type, String text) {
        List<String> all = sentences(text);
        int leadCount = Math.min(2, all.size());
        String lead = join(all.subList(0, leadCount));
        Map<String, Integer> freq = new HashMap<>();
        for (String sentence : all) {
            for (String t : terms(sentence)) {
                freq.merge(t, 1, Integer::sum);
            }
        }
        // Key points: the sentences (after the lead) whose words recur most in the file.
        int[] score = new int[all.size()];
        for (int i = 0; i < all.size(); i++) {
            score[i] = i < leadCount && all.size() > 3 ? -1 : 0;
            for (String t : terms(all.get(i))) {
                score[i] += score[i] < 0 ? 0 : freq.get(t) - 1;
            }
        }
        String points = "\n- " + String.join("\n- ", best(all, score, 3, 0));
        List<String> firsts = new ArrayList<>();
        for (String para : text.split("\n")) {
            List<String> ps = sentences(para);
            if (!ps.isEmpty() && firsts.size() < 8) {
                firsts.add(ps.get(0));
            }
        }
        String quick = "\n- " + String.join("\n- ", firsts);
        switch (type) {
            case "2":
                return "全文摘要：" + lead + points + "\n论文速读：" + quick;
            case "3":
                return "全文摘要：" + lead + points + "\n章节速读：" + quick;
            default:
                return "全文概要：" + lead + "\n关键要点：" + points + "\n文档速读：" + quick;
        }
    }

    /** Sentences run together, with a space after Latin ones. */
    static String join(List<String> sentences) {
        StringBuilder sb = new StringBuilder();
        for (String s : sentences) {
            sb.append(sb.length() > 0 && sb.charAt(sb.length() - 1) < 0x3000 ? " " : "").append(s);
        }
        return sb.toString();
    }

    /** The text of an uploaded file by its type; "" when it can't be read. */
    static String readText(String name, byte[] bytes) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        try {
            switch (ext) {
                case "txt":
                case "md":
                case "csv":
                    return decode(bytes);
                case "docx":
                    return zipXmlText(bytes, "word/document.xml", "</w:p>");
                case "pptx":
                    return zipXmlText(bytes, "ppt/slides/slide", "</a:p>");
                case "pdf":
                    return String.join("\n", ToolsFiles.pages(bytes));
                default:
                    return "";
            }
        } catch (IOException e) {
            return "";
        }
    }

    private static String decode(byte[] bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString().replace("\uFEFF", "");
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName("GBK"));
        }
    }

    /** Text of the XML parts of an Office zip whose names start with the prefix, one line per paragraph. */
    private static String zipXmlText(byte[] bytes, String prefix, String paragraphEnd) throws IOException {
        Map<String, String> parts = new TreeMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().startsWith(prefix) && e.getName().endsWith(".xml")) {
                    parts.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String xml : parts.values()) {
            sb.append(unescape(xml.replace(paragraphEnd, "\n").replaceAll("<[^>]+>", ""))).append("\n");
        }
        return sb.toString().trim();
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /** The "file" part of the multipart body: its file name and bytes. */
    private static Map.Entry<String, byte[]> filePart(StandInServer.Call c) {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) {
            return null;
        }
        String body = new String(c.body, StandardCharsets.ISO_8859_1), sep = "--" + b.group(1);
        for (int at = body.indexOf(sep); at >= 0; ) {
            int headEnd = body.indexOf("\r\n\r\n", at), next = body.indexOf("\r\n" + sep, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(c.body, at, headEnd - at, StandardCharsets.UTF_8);
            Matcher f = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) {
                byte[] bytes = new byte[next - headEnd - 4];
                System.arraycopy(c.body, headEnd + 4, bytes, 0, bytes.length);
                return Map.entry(f.group(1), bytes);
            }
            at = next + 2;
        }
        return null;
    }

    // ----- web pages -----

    private Object webPage(StandInServer.Call c) throws Exception {
        Store.User u = c.requireUser();
        if (!u.isVip(store.now())) {
            return Reply.fail("1301", "请开通会员后使用网页阅读");
        }
        String url = c.str("text").trim();
        URI uri;
        try {
            uri = URI.create(url.contains("://") ? url : "http://" + url);
        } catch (IllegalArgumentException e) {
            return Reply.fail("1", "网址格式不正确");
        }
        String host = uri.getHost() == null ? "" : uri.getHost();
        Map<String, Object> analysis;
        if (host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]")) {
            analysis = pageAnalysis(fetch(uri));
        } else {
            List<String> words = new ArrayList<>();
            for (String w : URLDecoder.decode(host + " " + (uri.getPath() == null ? "" : uri.getPath()),
                    StandardCharsets.UTF_8).split("[^\\p{L}\\p{N}]+")) {
                if (w.length() > 1 && !Set.of("www", "com", "cn", "net", "org", "html", "htm", "php").contains(w)) {
                    words.add(w);
                }
            }
            analysis = map("title", host, "overview", "该网页未能读取，网址来自 " + host
                    + (words.isEmpty() ? "。" : "，网址中的词：" + String.join("、", words) + "。"), "key_points", words);
        }
        Record r = new Record(String.valueOf(ids.incrementAndGet()), u.uid, url, "4", "", store.now());
        r.result = Wire.GSON.toJson(analysis);
        r.status = "6";
        records.put(r.id, r);
        return map("webanalysis", analysis);
    }

    /** Reads a page from this machine's loopback only. */
    private static String fetch(URI uri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection(Proxy.NO_PROXY);
        conn.setConnectTimeout(3000);
        conn.setReadTimeout(3000);
        try (InputStream in = conn.getInputStream()) {
            return decode(in.readNBytes(1 << 20));
        } catch (IOException e) {
            return "";
        } finally {
            conn.disconnect();
        }
    }

    private static Map<String, Object> pageAnalysis(String html) {
        Matcher t = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html);
        String title = t.find() ? unescape(t.group(1)).trim() : "";
        String body = unescape(html.replaceAll("(?is)<(script|style|title)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)</(p|div|h\\d|li|br)>|<br\\s*/?>", "\n").replaceAll("<[^>]+>", ""));
        List<String> all = sentences(body);
        if (title.isEmpty() && !all.isEmpty()) {
            title = all.get(0);
        }
        String overview = all.isEmpty() ? "网页中没有可读的文字。" : join(all.subList(0, Math.min(2, all.size())));
        List<String> points = new ArrayList<>(all.subList(Math.min(2, all.size()), Math.min(5, all.size())));
        return map("title", title, "overview", overview, "key_points", points);
    }
}
