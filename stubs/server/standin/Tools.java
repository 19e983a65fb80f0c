/*
 * Stand-in backend: file conversion tools: the object store the OSS SDK uploads to (ToolsOss), the
 * OSS request signature, conversion jobs and their history. A job is made per request from the
 * uploaded file(s) (ToolsFiles); it reads "converting" at its first look and is done (or failed when
 * its source can't be read or is not of the kind the tool takes) from the next poll on. Conversions are for VIP users (rc 1301 otherwise).
 */
package standin;

import static standin.Reply.map;

import com.google.gson.JsonElement;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class Tools {
    /**
     * One conversion; type as the app counts them: "0".."3" PDF to Word/Excel/PPT/images, "5".."7"
     * Word/Excel/PPT to PDF, "8" images to PDF, "9" image compression.
     */
    public static final class Job {
        public final String id, uid, type;
        public final List<String> sources;
        volatile String state = "0", filename, resulturl = "";
        volatile long utime;
        private volatile int looks;

        Job(String id, String uid, String type, List<String> sources, long now) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.sources = sources;
            this.utime = now;
            String name = sources.get(0).substring(sources.get(0).lastIndexOf('/') + 1);
            this.filename = (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + "." + EXT[Integer.parseInt(type)];
        }

        public String state() {
            return state;
        }

        public String resultUrl() {
            return resulturl;
        }

        /** How often the app has asked for this job. */
        public int looks() {
            return looks;
        }
    }

    private static final String[] EXT = {"docx", "xlsx", "pptx", "png", "", "pdf", "pdf", "pdf", "pdf", "jpg"};
    private static final Map<Store, String> ENDPOINTS = new ConcurrentHashMap<>();
    private final Store store;
    private final ToolsOss oss;
    private final List<Job> jobs = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    private Tools(Store store) {
        this.store = store;
        try {
            this.oss = new ToolsOss();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The boot-up reply's ossendpoint: the object store of this server. */
    static String ossEndpoint(Store store) {
        return ENDPOINTS.get(store);
    }

    static void register(StandInServer s) {
        Tools t = s.addArea(Tools.class, new Tools(s.store));
        ENDPOINTS.put(s.store, t.oss.endpoint());
        s.route("/v2base/common/osssign", c -> map("sign", URLEncoder.encode(sign(c.str("constr")), StandardCharsets.UTF_8)));
        s.route("/v2app/convert/pdf2other", c -> t.start(c, c.str("type"), "[0-3]", List.of(c.str("url"))));
        s.route("/v2app/convert/other2pdf", c -> t.start(c, c.str("type"), "[5-7]", List.of(c.str("url"))));
        s.route("/v2app/convert/pdf2pic", c -> t.start(c, "3", "3", List.of(c.str("url"))));
        s.route("/v2app/convert/pic2pdf", c -> t.start(c, "8", "8", list(c)));
        s.route("/v2app/convert/piccompress", c -> t.start(c, "9", "9", list(c)));
        s.route("/v2app/convert/qryconvert", c -> {
            Store.User u = c.requireUser();
            for (Job j : t.jobs) {
                if (j.id.equals(c.str("fileid")) && j.uid.equals(u.uid)) {
                    return t.look(j);
                }
            }
            return Reply.fail("1", "任务不存在");
        });
        s.route("/v2app/convert/qryconverts", c -> {
            List<Job> mine = t.jobs(c.requireUser().uid);
            int rows = Math.max(1, c.integer("rows", 20)), page = Math.max(1, c.integer("page", 1));
            int from = Math.min(mine.size(), (page - 1) * rows), to = Math.min(mine.size(), from + rows);
            List<Object> list = new ArrayList<>();
            for (Job j : mine.subList(from, to)) {
                list.add(t.look(j));
            }
            return map("list", list, "total", mine.size(), "lastPage", to >= mine.size());
        });
    }

    /** The user's conversions, newest first. */
    public List<Job> jobs(String uid) {
        List<Job> mine = new ArrayList<>();
        for (Job j : jobs) {
            if (j.uid.equals(uid)) {
                mine.add(0, j);
            }
        }
        return mine;
    }

    /** The bytes behind a URL this server handed out (an uploaded object or a result file), or null. */
    public byte[] file(String url) {
        String files = store.baseUrl() + "/files/";
        if (url != null && url.startsWith(oss.endpoint())) {
            return oss.get(url.substring(oss.endpoint().length()));
        }
        Store.StoredFile f = url != null && url.startsWith(files) ? store.files.get(url.substring(files.length())) : null;
        return f == null ? null : f.bytes;
    }

    private static String sign(String content) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("standin-oss-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return "OSS standin:" + Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> list(StandInServer.Call c) {
        List<String> urls = new ArrayList<>();
        if (c.in.has("list") && c.in.get("list").isJsonArray()) {
            for (JsonElement e : c.in.getAsJsonArray("list")) {
                urls.add(e.getAsString());
            }
        }
        return urls;
    }

    /** A new job for each accepted request. */
    private Object start(StandInServer.Call c, String type, String allowed, List<String> sources) {
        Store.User u = c.requireUser();
        if (!u.isVip(store.now())) {
            return Reply.fail("1301", "开通会员后即可使用");
        }
        if (!type.matches(allowed) || sources.isEmpty() || sources.contains("")) {
            return Reply.fail("1", "参数错误");
        }
        Job j = new Job("cv" + ids.incrementAndGet(), u.uid, type, sources, store.now());
        jobs.add(j);
        return j.id;
    }

    /** The job as ToolFileMakeDetailsBean; converting at its first look, done from the next one on. */
    private synchronized Map<String, Object> look(Job j) {
        if ("0".equals(j.state) && j.looks > 0) {
            try {
                j.resulturl = convert(j);
                j.state = "2";
            } catch (Exception e) {
                j.state = "1";
            }
            j.utime = store.now();
        }
        j.looks++;
        return map("fileid", j.id, "convertstate", j.state, "filename", j.filename, "resulturl", j.resulturl,
                "type", j.type, "utime", String.valueOf(j.utime));
    }

    private String convert(Job j) throws Exception {
        List<byte[]> in = new ArrayList<>();
        for (String url : j.sources) {
            byte[] b = file(url);
            if (b == null) {
                throw new IllegalArgumentException("no such file " + url);
            }
            in.add(b);
        }
        String name = j.id + "-" + j.filename;
        if (j.type.compareTo("3") <= 0 && !ToolsFiles.isPdf(in.get(0))) {
            throw new IllegalArgumentException("not a PDF");
        }
        switch (j.type) {
            case "0":
                return store.putFile(name, "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        ToolsFiles.docx(ToolsFiles.pages(in.get(0))));
            case "1":
                return store.putFile(name, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        ToolsFiles.xlsx(ToolsFiles.pages(in.get(0))));
            case "2":
                return store.putFile(name, "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        ToolsFiles.pptx(ToolsFiles.pages(in.get(0))));
            case "3": {
                List<String> urls = new ArrayList<>();
                List<String> pages = ToolsFiles.pages(in.get(0));
                for (int i = 0; i < pages.size(); i++) {
                    urls.add(store.putFile(j.id + "-" + (i + 1) + ".png", "image/png", ToolsFiles.png(ToolsFiles.page(pages.get(i)))));
                }
                return Wire.GSON.toJson(urls);
            }
            case "9": {
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < in.size(); i++) {
                    byte[] small = ToolsFiles.compress(image(in.get(i)), in.get(i).length);
                    urls.add(store.putFile(j.id + "-" + (i + 1) + ".jpg", "image/jpeg", small));
                }
                return Wire.GSON.toJson(urls);
            }
            default: {
                List<BufferedImage> pages = new ArrayList<>();
                if ("8".equals(j.type)) {
                    for (byte[] b : in) {
                        pages.add(image(b));
                    }
                } else {
                    for (String text : ToolsFiles.pages(in.get(0))) {
                        pages.add(ToolsFiles.page(text));
                    }
                }
                return store.putFile(name, "application/pdf", ToolsFiles.pdf(pages.isEmpty() ? List.of(ToolsFiles.page("")) : pages));
            }
        }
    }

    private static BufferedImage image(byte[] b) throws Exception {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(b));
        if (img == null) {
            throw new IllegalArgumentException("not a picture");
        }
        return img;
    }
}
