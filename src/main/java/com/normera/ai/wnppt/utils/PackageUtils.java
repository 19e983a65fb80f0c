/*
 * Reads app version data from PackageManager and device data from Build, Wi-Fi, network interfaces
 * and Settings.Secure, and stores the device ids that PrefsUtils later serves. The brand, model,
 * MAC and IP readers each call a PrefsUtils counter first, so a call is counted even when it fails
 * or returns a fallback. saveIMEI writes android_id, bimei and simei only while their stored value
 * is empty, so repeated calls keep the first ids.
 */
package com.normera.ai.wnppt.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.normera.ai.wnppt.base.BaseApplication;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * App and device information. Each collector of personal data bumps its privacy counter.
 */
public class PackageUtils {

    /**
     * Looks up the app's own package; a NameNotFoundException gives null, which the version
     * getters turn into 0 or an empty name.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceBrand() {
        PrefsUtils.setCollectionBrandNum();
        return Build.BRAND;
    }

    public static String getSystemModel() {
        PrefsUtils.setCollectionModelNum();
        return Build.MODEL;
    }

    /** The Wi-Fi MAC; since Android 6 the system only hands out a fixed placeholder. */
    @SuppressLint("HardwareIds")
    @SuppressWarnings("deprecation")
    public static String getMacAddress() {
        PrefsUtils.setCollectionMacNum();
        try {
            WifiManager wm = (WifiManager) BaseApplication.appContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            // Any failure, including a null appContext or a missing Wi-Fi service, falls through
            // to the fixed fallback below.
            if (info != null && info.getMacAddress() != null) return info.getMacAddress();
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /** The device's IPv4 address ("" if none). */
    public static String getIPAddress(Context context) {
        PrefsUtils.setCollectionIpNum();
        return firstAddress(false);
    }

    public static String getLocalIPv6Address() {
        PrefsUtils.setCollectionIpNum();
        return firstAddress(true);
    }

    /**
     * Walks interfaces in enumeration order and returns the first address of the requested family
     * that is neither loopback nor link-local, so with Wi-Fi and mobile data both up the result
     * depends on that order. A null interface list makes Collections.list throw, and that
     * exception, like any other, gives an empty string.
     */
    private static String firstAddress(boolean v6) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (addr.isLoopbackAddress() || addr.isLinkLocalAddress()) continue;
                    if (!v6 && addr instanceof Inet4Address) return addr.getHostAddress();
                    if (v6 && addr instanceof Inet6Address) {
                        String host = addr.getHostAddress();
                        // IPv6 host strings can carry a scope suffix after the percent sign;
                        // 2001:db8::1%wlan0 becomes 2001:db8::1.
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Stores the device ids the requests carry: android_id, bimei (the device's id for the
     * server: OAID, else ANDROID_ID, else a random id kept from then on) and simei (system id:
     * ANDROID_ID, else a random id). IMEI itself is closed to apps on current Android. Ids
     * already stored stay as they are.
     */
    @SuppressLint("HardwareIds")
    public static void saveIMEI(Context context) {
        // ANDROID_ID is read and counted only while no non-empty value is stored; an empty system
        // value is not saved, so the next call reads and counts again.
        String androidId = PrefsUtils.getString(context, "android_id");
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            PrefsUtils.setCollectionAndroidIdNum();
            if (!TextUtils.isEmpty(androidId)) PrefsUtils.putString(context, "android_id", androidId);
        }
        if (TextUtils.isEmpty(PrefsUtils.getString(context, "bimei"))) {
            String oaid = PrefsUtils.getOaid(context);
            // The order is stored OAID, then ANDROID_ID, then a random id. An OAID stored after
            // the first call never replaces an existing bimei, so it must be in prefs beforehand
            // to be used.
            String bimei = !TextUtils.isEmpty(oaid) ? oaid : !TextUtils.isEmpty(androidId) ? androidId : randomId();
            PrefsUtils.putString(context, "bimei", bimei);
        }
        if (TextUtils.isEmpty(PrefsUtils.getString(context, "simei"))) {
            // simei skips the OAID; without an ANDROID_ID it gets its own random id, separate from
            // any random id bimei drew.
            PrefsUtils.putString(context, "simei", !TextUtils.isEmpty(androidId) ? androidId : randomId());
        }
    }

    private static String randomId() {
        // A random UUID without its hyphens: 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
