// Stand-in for the vendor's sign-in and billing services, which are not rebuilt: a plain HTTP server
// on 127.0.0.1 answering the SDK's init, login, order, cashier and log-upload calls in the encodings
// the SDK uses. Point the SDK at it with -Dwnppt.vendor.host=<hostAndPort()>. Orders stay unpaid
// until a test's own call to pay(orderId).
package com.xiaomi.gamecenter.standin;

import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.ByteCodec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.gamecenter.appjoint.protocol.HmacSHA1Encryption;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MiSdkStandInServer implements Closeable {
    /** The one app registered with the stand-in. */
    public static final String APP_ID = "2882303761520000001";
    public static final String APP_KEY = "5452000000001";
    public static final long USER_ID = 3150000001L;

    /** One order of the billing service. */
    public static final class Order {
        public final String orderId;
        public final String cpOrderId;
        public final String productCode;
        public final String payType;
        public final long fee;
        public volatile boolean paid;

        Order(String orderId, String cpOrderId, String productCode, String payType, long fee) {
            this.orderId = orderId;
            this.cpOrderId = cpOrderId;
            this.productCode = productCode;
            this.payType = payType;
            this.fee = fee;
        }
    }

    /** Decrypted parameters of each init call, with whether the app id, key and signature matched. */
    public final List<String> initCalls = Collections.synchronizedList(new ArrayList<>());
    public final List<Order> orders = Collections.synchronizedList(new ArrayList<>());
    public final List<String> logUploads = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final HttpServer http;

    public MiSdkStandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String hostAndPort() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    /** The test's own payment of an order. */
    public void pay(String orderId) {
        for (Order order : orders()) {
            if (order.orderId.equals(orderId)) {
                order.paid = true;
            }
        }
    }

    public List<Order> orders() {
        synchronized (orders) {
            return new ArrayList<>(orders);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            if (path.equals(ProDefine.initPath)) {
                answer = init(parseForm(body));
            } else if (path.equals(ProDefine.loginPath)) {
                answer = login(parseForm(body));
            } else if (path.equals(ProDefine.orderPath)) {
                answer = order(parseForm(body));
            } else if (path.equals("/cashier/state")) {
                answer = cashierState(parseForm(exchange.getRequestURI().getRawQuery()).get("orderId"));
            } else if (path.startsWith("/sdkservice/api/log/")) {
                logUploads.add(body);
                answer = "ok";
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } catch (Exception e) {
            answer = null;
        }
        byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 500 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // p = Base64(AES(sorted params, aesSecret)); sign = HMAC-SHA1(p, appKey); answer AES text (aesPassword)
    private String init(Map<String, String> form) throws Exception {
        String params = decryptP(form.get("p"));
        Map<String, String> fields = parseForm(params);
        boolean valid = APP_ID.equals(form.get("devAppId")) && APP_ID.equals(fields.get("devAppId"))
                && APP_KEY.equals(fields.get("appKey"))
                && HmacSHA1Encryption.signForMilink(form.get("p").getBytes(StandardCharsets.UTF_8), APP_KEY).equals(form.get("sign"));
        initCalls.add((valid ? "valid " : "invalid ") + params);
        JSONObject rsp = new JSONObject().put("retCode", 0).put("validateResult", valid);
        return AESEncryption.encrypt(rsp.toString().getBytes(StandardCharsets.UTF_8), ProDefine.aesPassword);
    }

    // p as for init; answer Base64(AES(json, aesSecret)) with "code", "uuid", "st"
    private String login(Map<String, String> form) throws Exception {
        // Unlike a real sign-in service, no credential is checked here: the decrypted parameters
        // are only required to decrypt, and every login succeeds as the fixed USER_ID with a fresh
        // random service token.
        decryptP(form.get("p"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, USER_ID);
        JSONObject rsp = new JSONObject().put("code", 0).put("uuid", USER_ID).put("st", token)
                .put("nickname", "player" + USER_ID % 1000).put("headimgurl", "");
        return ByteCodec.encode(AESEncryption.encrypt(rsp.toString().getBytes(StandardCharsets.UTF_8), ProDefine.aesSecret.getBytes(StandardCharsets.UTF_8)));
    }

    // form fields signed (HMAC-SHA1 hex) with the user's service token; answer order JSON or a short code
    private String order(Map<String, String> form) throws Exception {
        String sign = form.remove("sign");
        StringBuilder signString = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(form).entrySet()) {
            signString.append(signString.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
        }
        String uid = form.get("uid");
        String token = null;
        for (Map.Entry<String, Long> issued : tokens.entrySet()) {
            if (String.valueOf(issued.getValue()).equals(uid) && HmacSHA1Encryption.signForSdk(
                    signString.toString().getBytes(StandardCharsets.UTF_8), issued.getKey()).equals(sign)) {
                token = issued.getKey();
            }
        }
        if (token == null || !APP_ID.equals(form.get("devAppId"))) {
            return "4001";
        }
        boolean subscription = String.valueOf(form.get("payType")).contains("SUBSCRIBE");
        long price;
        String name;
        switch (String.valueOf(form.get("productCode"))) {
            case "gem_600":
                price = 600;
                name = "600 gems";
                break;
            case "vip_month":
                price = 1500;
                name = "VIP month";
                break;
            default:
                return "4004";
        }
        if (subscription && !"vip_month".equals(form.get("productCode"))) {
            return "3523";
        }
        for (Order order : orders()) {
            if (order.paid && order.cpOrderId.equals(form.get("cpOrderId"))) {
                return "5010";
            }
        }
        Order order = new Order("order-" + (orders.size() + 1), form.get("cpOrderId"), form.get("productCode"), form.get("payType"),
                price * Long.parseLong(form.get("count")));
        orders.add(order);
        return new JSONObject().put("orderId", order.orderId).put("feeValue", order.fee).put("displayName", name).toString();
    }

    private String cashierState(String orderId) {
        for (Order order : orders()) {
            if (order.orderId.equals(orderId)) {
                return order.paid ? "PAID" : "UNPAID";
            }
        }
        return "UNKNOWN";
    }

    private static String decryptP(String p) throws Exception {
        return new String(AESEncryption.decryptBytes(ByteCodec.decode(p), ProDefine.aesSecret.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> form = new TreeMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
