// Stand-in for the MiLink client's global setup (com.mi.milink.sdk), which Maven Central does not
// serve. The MiLink socket channel is not rebuilt: it keeps the app and its client info, and the SDK's
// commands go over HTTP (MiLinkCommand).
package com.mi.milink.sdk.base;

import android.app.Application;

import com.mi.milink.sdk.data.ClientAppInfo;

public class GlobalCompat {
    private static Application application;
    private static ClientAppInfo clientAppInfo;
    private static Object eventListener;

    public static void init(Application app, ClientAppInfo info, Object listener) {
        application = app;
        clientAppInfo = info;
        eventListener = listener;
    }
}
