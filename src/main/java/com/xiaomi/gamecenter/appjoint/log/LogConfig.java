/*
 * Static holder for session values (context, app id, user id, uid, SDK type and version) that the
 * other logging classes read. For example, Logger reads getAppId and RuntimeLogWriter reads
 * getUserId and getUid. The fields are plain statics with no synchronization and stay null until
 * their setters run, except uid, which starts at 0.
 */
package com.xiaomi.gamecenter.appjoint.log;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class LogConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    static String appId;
    static Context context;
    static String sdkType;
    static String sdkVersion;
    static String userId;
    /**
     * Starts at 0 so that uploads calling getUid().longValue() have a number before setUid runs.
     */
    static Long uid = 0L;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        LogConfig.context = context;
    }

    public static void setUid(Long uid) {
        LogConfig.uid = uid;
    }

    public static void setAppId(String appId) {
        LogConfig.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void setUserId(String userId) {
        LogConfig.userId = userId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setSdkType(String sdkType) {
        LogConfig.sdkType = sdkType;
    }

    public static void setSdkVersion(String sdkVersion) {
        LogConfig.sdkVersion = sdkVersion;
    }

    public static Long getUid() {
        return uid;
    }

    public static String getSdkType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 693, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An unset or empty type reports "MI_SDK_JAR".
        if (TextUtils.isEmpty(sdkType)) {
            return "MI_SDK_JAR";
        }
        return sdkType;
    }
}
