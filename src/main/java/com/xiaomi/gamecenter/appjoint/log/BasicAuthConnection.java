/*
 * Sends a log upload as a JSON POST through SdkHttp, with an Authorization header that init builds
 * once; post before init sends no header.
 */
package com.xiaomi.gamecenter.appjoint.log;

import android.text.TextUtils;
import android.util.Base64;

import com.xiaomi.gamecenter.appjoint.protocol.SdkHttp;
import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * POSTs one JSON log upload, with HTTP basic authentication by the app id and key when both are
 * known.
 */
final class BasicAuthConnection {
    private final String url;
    private String authorization;

    BasicAuthConnection(String url) {
        this.url = url;
    }

    void init() {
        // Both parts must be non-empty; otherwise authorization stays null and SdkHttp adds no
        // Authorization header.
        if (!TextUtils.isEmpty(SdkConfig.appId) && !TextUtils.isEmpty(SdkConfig.appKey)) {
            byte[] credentials = (SdkConfig.appId + ":" + SdkConfig.appKey).getBytes(StandardCharsets.UTF_8);
            // NO_WRAP keeps the Base64 value on one line, as an HTTP header needs.
            authorization = "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP);
        }
    }

    ReportResult post(String json) {
        ReportResult result = new ReportResult();
        try {
            result.message = new String(SdkHttp.send(url, json, "application/json", authorization), StandardCharsets.UTF_8);
            result.status = NetworkSuccessStatus.OK;
        } catch (IOException e) {
            result.message = e.toString();
            result.status = NetworkSuccessStatus.FAILED;
        }
        return result;
    }
}
