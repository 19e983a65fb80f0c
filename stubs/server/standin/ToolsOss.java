/*
 * Stand-in backend: the object store the app's OSS SDK uploads to (the cloud store can't be had).
 * It answers the SDK's multipart upload (initiate, upload part, complete, abort) in OSS XML with
 * ETag and x-oss-request-id headers, and serves stored objects back. For an IP endpoint the SDK
 * puts the bucket in the path (/<bucket>/<key>), while the app addresses a file as ossendpoint + key;
 * objects are therefore served under both. Signatures are not checked.
 * It listens on a port of its own on 127.0.0.1 (the boot-up reply's ossendpoint): the SDK looks
 * headers up as "Content-Type"/"ETag" or in lower case, and the JDK server would send "Content-type"
 * and "Etag", so this small HTTP/1.1 server writes the names as given.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ToolsOss {
    private static final Pattern PART = Pattern.compile("<PartNumber>(\\d+)</PartNumber>\\s*<ETag>\"?([^<\"]*)\"?</ETag>");
    /** Stored objects by key (the app's URL carries no bucket). */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final ServerSocket socket;

    ToolsOss() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "standin-oss");
        t.setDaemon(true);
        t.start();
    }

    /** The endpoint the app is given: http://127.0.0.1:<port>/ */
    String endpoint() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    /** The stored object behind a path: "/<key>" or "/<bucket>/<key>". */
    byte[] get(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        byte[] b = objects.get(p);
        return b != null || p.indexOf('/') < 0 ? b : objects.get(p.substring(p.indexOf('/') + 1));
    }

    private static final class Answer {
        final int status;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.body = body;
            headers.put("Content-Type", type);
            headers.put("x-oss-request-id", rid());
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "standin-oss-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: requests one after another (keep-alive) until the client closes it. */
    private void serve(Socket s) {
        try (s; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                String[] request = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String h; !(h = readLine(in)).isEmpty(); ) {
                    int colon = h.indexOf(':');
                    headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
                }
                byte[] body = readBody(in, headers);
                Answer a;
                try {
                    URI uri = URI.create(request[1]);
                    a = handle(request[0], uri.getPath(), query(uri.getRawQuery()), body);
                } catch (Exception e) {
                    a = error(500, "InternalError", String.valueOf(e));
                }
                StringBuilder head = new StringBuilder("HTTP/1.1 " + a.status + " " + (a.status < 300 ? "OK" : "Error") + "\r\n");
                a.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                head.append("Content-Length: ").append(a.body.length).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equals(request[0])) {
                    out.write(a.body);
                }
                out.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) {
                return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                b.write(in.readNBytes(n));
            }
            readLine(in);
            return b.toByteArray();
        }
        return in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
    }

    private Answer handle(String method, String path, Map<String, String> q, byte[] body) throws Exception {
        if (!q.containsKey("uploads") && !q.containsKey("uploadId")) {
            byte[] b = "GET".equals(method) || "HEAD".equals(method) ? get(path) : null;
            if (b == null) {
                return error(404, "NoSuchKey", "The specified key does not exist.");
            }
            Answer a = new Answer(200, "application/octet-stream", b);
            a.headers.put("ETag", etag(b));
            return a;
        }
        String p = path.substring(1);
        int slash = p.indexOf('/');
        if (slash < 0) {
            return error(400, "InvalidObjectName", "No object key.");
        }
        String bucket = p.substring(0, slash), key = p.substring(slash + 1), id = q.get("uploadId");
        if ("POST".equals(method) && q.containsKey("uploads")) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            uploads.put(id, new ConcurrentSkipListMap<>());
            return xml(200, "<InitiateMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key)
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
        }
        Map<Integer, byte[]> parts = id == null ? null : uploads.get(id);
        if (parts == null) {
            return error(404, "NoSuchUpload", "The specified upload does not exist.");
        }
        switch (method) {
            case "PUT": {
                // Any part number is kept, and a missing one is stored as part 0, whereas OSS
                // accepts only part numbers from 1 to 10000.
                parts.put(Integer.parseInt(q.getOrDefault("partNumber", "0")), body);
                Answer a = xml(200, "");
                a.headers.put("ETag", etag(body));
                return a;
            }
            case "POST": {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                Matcher m = PART.matcher(new String(body, StandardCharsets.UTF_8));
                // Parts are joined in the order the completion XML lists them, with no check that
                // the numbers ascend, while OSS rejects a list out of order with InvalidPartOrder.
                while (m.find()) {
                    byte[] part = parts.get(Integer.parseInt(m.group(1)));
                    if (part == null || !etag(part).equalsIgnoreCase("\"" + m.group(2) + "\"")) {
                        return error(400, "InvalidPart", "Part " + m.group(1) + " was not uploaded.");
                    }
                    all.write(part);
                }
                uploads.remove(id);
                byte[] b = all.toByteArray();
                objects.put(key, b);
                // The ETag returned here is the MD5 of the whole joined object, whereas OSS does
                // not give the content MD5 as the ETag of an object built by multipart upload.
                return xml(200, "<CompleteMultipartUploadResult><Location>" + esc(endpoint() + bucket + "/" + key)
                        + "</Location><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><ETag>" + esc(etag(b))
                        + "</ETag></CompleteMultipartUploadResult>");
            }
            case "DELETE":
                uploads.remove(id);
                return new Answer(204, "application/xml", new byte[0]);
            default:
                return error(405, "MethodNotAllowed", "The specified method is not allowed.");
        }
    }

    private static Answer xml(int status, String body) {
        return new Answer(status, "application/xml", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Answer error(int status, String code, String message) {
        String id = rid();
        Answer a = xml(status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + esc(message)
                + "</Message><RequestId>" + id + "</RequestId><HostId>127.0.0.1</HostId></Error>");
        a.headers.put("x-oss-request-id", id);
        return a;
    }

    private static String rid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24).toUpperCase();
    }

    static String etag(byte[] b) throws Exception {
        StringBuilder sb = new StringBuilder("\"");
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
            sb.append(String.format("%02X", x));
        }
        return sb.append('"').toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int eq = kv.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
