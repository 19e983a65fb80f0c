/*
 * Stand-in backend for the app (the product's own servers can't be had). It listens on 127.0.0.1
 * only, speaks the app's wire format (Wire) and keeps its state in memory (Store). Each area of the
 * app registers its paths from its own class. Run it alone with
 *   java -cp <test class path> standin.StandInServer [port]
 * or start it in-process with StandInServer.shared(), which also sets the app's host setting
 * (system property wnppt.host) to this server.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {
    /** One app path: returns a model (sent in the encrypted envelope with rc "0") or a Reply. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** One request: its fields (decrypted JSON), the calling user and the raw exchange. */
    public static final class Call {
        public final String path;
        public final JsonObject in;
        public final byte[] body;
        public final HttpExchange exchange;
        public final Store.User user;

        Call(String path, JsonObject in, byte[] body, HttpExchange exchange, Store.User user) {
            this.path = path;
            this.in = in;
            this.body = body;
            this.exchange = exchange;
            this.user = user;
        }

        public String str(String name) {
            return Wire.str(in, name);
        }

        public int integer(String name, int def) {
            return Wire.integer(in, name, def);
        }

        /** The signed-in user; an anonymous call gets rc "1" from the route. */
        public Store.User requireUser() {
            if (user == null) {
                throw new Reply.Failure("1", "请先登录");
            }
            return user;
        }
    }

    private static StandInServer shared;

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixRoutes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();
    private final AtomicInteger answering = new AtomicInteger();
    public final Store store;

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        http.start();
        store = new Store(url());
        Boot.register(this);
        Users.register(this);
        Ppt.register(this);
        Writing.register(this);
        Docs.register(this);
        Tools.register(this);
        Pay.register(this);
        Misc.register(this);
    }

    /** The server every test of one JVM shares; the app's host setting points at it. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = new StandInServer(Integer.getInteger("wnppt.standin.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("wnppt.host", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** Paths starting with the prefix (files, object store) unless an exact route matches. */
    public void prefix(String prefix, Route r) {
        prefixRoutes.put(prefix, r);
    }

    /** The state object of one area of the app (each area registers its own). */
    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    <T> T addArea(Class<T> type, T area) {
        areas.put(type, area);
        return area;
    }

    public void stop() {
        http.stop(0);
    }

    /** Requests being answered now (a test ends once none is left). */
    public int answering() {
        return answering.get();
    }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Route r = routes.get(path);
            if (r == null) {
                String best = null;
                for (String p : prefixRoutes.keySet()) {
                    if (path.startsWith(p) && (best == null || p.length() > best.length())) {
                        best = p;
                    }
                }
                r = best == null ? null : prefixRoutes.get(best);
            }
            if (r == null) {
                send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject in = decode(ex, body);
            Store.User user = store.user(Wire.str(in, "uid"));
            Object result;
            try {
                if (user != null && user.closed) {
                    throw new Reply.Failure("1110", "账号已注销");
                }
                result = r.handle(new Call(path, in, body, ex, user));
            } catch (Reply.Failure f) {
                result = Reply.fail(f.rc, f.getMessage());
            }
            Reply reply = result instanceof Reply ? (Reply) result : Reply.ok(result);
            reply.write(ex);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            answering.decrementAndGet();
        }
    }

    private static JsonObject decode(HttpExchange ex, byte[] body) throws Exception {
        String comparam = ex.getRequestHeaders().getFirst("comparam");
        if (comparam != null) {
            return Wire.decodeComparam(comparam);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/json") && text.trim().startsWith("{")) {
            return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        }
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            return Wire.decodeForm(text);
        }
        return new JsonObject();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server on " + s.url());
    }
}
