package com.xiaomi.gamecenter.appjoint;

import android.content.Context;

/**
 * App id, SDK version and the signed-in user's id for the statistics header. The uid is set by
 * login and stays 0 until then.
 */
public final class GeneralStatInfo {
    private static Context context;
    private static String appId;
    private static String sdkVersion;
    private static long uid;

    public static void init(Context ctx, String id, String version) {
        context = ctx;
        appId = id;
        sdkVersion = version;
    }

    public static long getUid() {
        return uid;
    }

    public static void setUid(long id) {
        uid = id;
    }
}
