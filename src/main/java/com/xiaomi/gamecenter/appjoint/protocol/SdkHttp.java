package com.xiaomi.gamecenter.appjoint.protocol;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's HTTP calls (MiLink commands, orders, the cashier, log upload). The one place that reads
 * the system property wnppt.vendor.host.
 */
public final class SdkHttp {
    /** "HOST:PORT": every service host of the SDK is replaced by it (plain HTTP). Unset, the hosts stay. */
    public static final String HOST_PROPERTY = "wnppt.vendor.host";

    private SdkHttp() {
    }

    public static String route(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return "http://" + host + (path < 0 ? "" : url.substring(path));
    }

    /**
     * POSTs body (a GET when it is null) and returns the answer. Any status other than 2xx throws.
     */
    public static byte[] send(String url, String body, String contentType, String authorization) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(route(url)).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType + "; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return answer.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
