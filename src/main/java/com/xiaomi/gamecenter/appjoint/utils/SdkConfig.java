package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xiaomi.gamecenter.appjoint.log.DeviceUtil;

/**
 * Values the SDK sends with its requests and reports. Apps cannot read device ids (IMEI, IMSI) on
 * current Android, so those stay empty; protobuf setters take them, so none may be null.
 */
public final class SdkConfig {
    public static String appId;
    public static String appKey;
    public static String imei = "";
    public static String imeiMd5 = "";
    public static String imeiSha1 = "";
    public static String imeiSha2 = "";
    public static String imsi = "";
    public static String ua = "";
    public static String monitorId = "";
    public static String versionName = "";
    public static int versionCode;
    /** Set from files/xiaomi.cfg by ConfigLoader. */
    public static String channel = "default";
    public static String signExtra = "";

    /** Reads the game's version and the user agent. */
    public static void init(Context context) throws PackageManager.NameNotFoundException {
        ua = StorageUtils.getUserAgent(context);
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        versionName = info.versionName;
        versionCode = info.versionCode;
    }

    public static String getChannel(Context context) {
        return channel;
    }

    public static String getCid(Context context) {
        return getChannel(context);
    }

    public static String getNetworkType(Context context) {
        return DeviceUtil.getNetworkType(context);
    }

    /** No OAID provider is bound in this build. */
    public static String getOaid() {
        return "";
    }

    public static String getSignExtra() {
        return signExtra;
    }
}
