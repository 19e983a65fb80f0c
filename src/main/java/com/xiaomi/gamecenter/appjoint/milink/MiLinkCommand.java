package com.xiaomi.gamecenter.appjoint.milink;

import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.protocol.SdkHttp;

import java.io.IOException;

/**
 * Sends MiLink commands over HTTP: the signed request body is POSTed to the service path under the
 * encipher's base URL (or the base URL the game registered) and the answer is decoded by the
 * request.
 */
public final class MiLinkCommand {
    private static volatile String registeredUrl;

    /** A base URL that replaces the built-in one for every later command. */
    public static void registerUrls(String url) {
        registeredUrl = url;
    }

    public static GeneratedMessageV3 send(MilinkBaseRequest request) throws IOException {
        request.initEncipher();
        String body = request.buildRequestBody();
        if (body == null) {
            throw new IOException("no request body for " + request.cmd);
        }
        String base = TextUtils.isEmpty(registeredUrl) ? request.encipher.getUrl() : registeredUrl;
        Logger.debug("Milink(" + request.cmd + ") " + request.method + " " + request.getServicePath());
        byte[] answer = SdkHttp.send(base + request.getServicePath(), body, "application/x-www-form-urlencoded", null);
        return request.parseJsonResponse(answer);
    }
}
