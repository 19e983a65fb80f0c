/*
 * Stand-in backend (not the product's server, which can't be had): the app's wire format.
 * Requests: form "req=<urlenc AES>&sec=<urlenc Base64 RSA(key)>&qf=&iv=", the unencrypted
 * "req=<json>", or multipart with a "comparam" header {req, sec}. Replies: "resp=…&sec=…" around
 * {"rc","rd","rid","model"} encrypted for the client key, plain JSON, bytes or server-sent events.
 * Cipher scheme (the same as the app's security classes): AES/ECB/PKCS5Padding with the 16-character
 * key's UTF-8 bytes, Base64 text; RSA/ECB/PKCS1Padding over Base64 X.509 / PKCS#8 keys.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Wire {
    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final PrivateKey SERVER_PRIVATE;
    private static final PublicKey CLIENT_PUBLIC;

    static {
        try (InputStream in = Wire.class.getResourceAsStream("keys.properties")) {
            Properties p = new Properties();
            p.load(in);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            SERVER_PRIVATE = kf.generatePrivate(new PKCS8EncodedKeySpec(b64(p.getProperty("server_private_key"))));
            CLIENT_PUBLIC = kf.generatePublic(new X509EncodedKeySpec(b64(p.getProperty("client_public_key"))));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Wire() {
    }

    static byte[] b64(String s) {
        return Base64.getMimeDecoder().decode(s);
    }

    static String aes(int mode, String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(b64(text)), StandardCharsets.UTF_8);
    }

    /** The JSON fields of a request body; the body's own shape tells how it was sent. */
    public static JsonObject decodeForm(String body) throws Exception {
        Map<String, String> form = parseForm(body);
        String req = form.get("req");
        if (req == null) {
            return new JsonObject();
        }
        String json = req.trim().startsWith("{") ? req : null;
        if (json == null && form.containsKey("sec")) {
            byte[] keyBytes = rsaDecrypt(b64(form.get("sec")));
            json = aes(Cipher.DECRYPT_MODE, req, new String(keyBytes, StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(json == null ? req : json).getAsJsonObject();
    }

    /** The multipart upload's "comparam" header: {"req": AES(json), "sec": Base64(RSA(key))}. */
    static JsonObject decodeComparam(String header) throws Exception {
        JsonObject o = JsonParser.parseString(header).getAsJsonObject();
        String key = new String(rsaDecrypt(b64(o.get("sec").getAsString())), StandardCharsets.UTF_8);
        return JsonParser.parseString(aes(Cipher.DECRYPT_MODE, o.get("req").getAsString(), key)).getAsJsonObject();
    }

    private static byte[] rsaDecrypt(byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, SERVER_PRIVATE);
        return c.doFinal(data);
    }

    /** Form fields; values are URL-decoded except a raw JSON "req" (sent without encoding). */
    static Map<String, String> parseForm(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        int i = 0;
        while (i < body.length()) {
            int eq = body.indexOf('=', i);
            if (eq < 0) {
                break;
            }
            String name = body.substring(i, eq);
            int end = nextField(body, eq + 1);
            String raw = body.substring(eq + 1, end);
            m.put(name, raw.startsWith("{") ? raw : URLDecoder.decode(raw, StandardCharsets.UTF_8));
            i = end + 1;
        }
        return m;
    }

    /** End of a value: the next "&name=" with a known field name, so raw JSON may hold '&'. */
    private static int nextField(String body, int from) {
        int best = body.length();
        for (String f : new String[]{"&req=", "&sec=", "&qf=", "&iv="}) {
            int k = body.indexOf(f, from);
            if (k >= 0 && k < best) {
                best = k;
            }
        }
        return best;
    }

    static String envelope(String rc, String rd, Object model) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rc", rc);
        m.put("rd", rd);
        m.put("rid", UUID.randomUUID().toString());
        m.put("model", model);
        return GSON.toJson(m);
    }

    /** "resp=…&sec=…": the AES key travels RSA-encrypted for the app's client key. */
    public static String encrypt(String json) throws Exception {
        String key = randomKey(16);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, CLIENT_PUBLIC);
        String sec = Base64.getEncoder().encodeToString(c.doFinal(key.getBytes(StandardCharsets.UTF_8)));
        return "resp=" + URLEncoder.encode(aes(Cipher.ENCRYPT_MODE, json, key), StandardCharsets.UTF_8)
                + "&sec=" + URLEncoder.encode(sec, StandardCharsets.UTF_8);
    }

    static String randomKey(int n) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String name, int def) {
        try {
            return Integer.parseInt(str(o, name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
