/*
 * Builds device and network descriptions as strings for logs. getDeviceInfo joins several Android
 * system properties into one pipe-separated line on its first call and caches it in a static
 * field. getSystemProperty and getMarketModel read properties through reflection on
 * android.os.SystemProperties, so a failure yields a fallback string instead of an exception.
 * getNetworkType maps the active connection to "WIFI", a generation label, the raw subtype name,
 * or an empty string.
 */
package com.xiaomi.gamecenter.appjoint.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.lang.reflect.Method;

public class DeviceUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static String deviceInfo;
    private static final String[] invalidImeis = {null, "", "000000000000000"};
    private static final String[] defaultMacAddresses = {"02:00:00:00:00:00"};

    /**
     * Prefers the market name property and falls back to the model property; if the reflective
     * call throws, the result is an empty string.
     */
    private static String getMarketModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 688, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String model = "";
        try {
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            model = (String) method.invoke(null, "ro.product.marketname");
            if (TextUtils.isEmpty(model)) {
                model = (String) method.invoke(null, "ro.product.model");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return model;
    }

    public static String getDeviceInfo(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 686, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Built once and reused on every later call, and the context argument is not used. The
        // shape is manufacturer|model|release|display id|sdk level|device|, with a trailing pipe.
        // A blank property shows as "empty", while a failed model lookup leaves nothing between
        // its pipes.
        if (deviceInfo == null) {
            deviceInfo = getSystemProperty("ro.product.manufacturer") + "|" + getMarketModel() + "|" + getSystemProperty("ro.build.version.release") + "|" + getSystemProperty("ro.build.display.id") + "|" + getSystemProperty("ro.build.version.sdk") + "|" + getSystemProperty("ro.product.device") + "|";
        }
        return deviceInfo;
    }

    private static String getSystemProperty(String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 687, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String value = "";
        try {
            value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Null or whitespace-only values become the literal "empty", so each property slot in the
        // device line holds some text.
        return (value == null || TextUtils.getTrimmedLength(value) <= 0) ? "empty" : value;
    }

    public static String getNetworkType(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 689, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // No connection, or a connection that is neither Wi-Fi nor mobile, falls through to the
        // empty string at the end.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String subtypeName = activeNetworkInfo.getSubtypeName();
                // Subtype codes follow TelephonyManager's network-type values. The codes listed
                // without an assignment keep this "3G" default, and code 13 becomes "4G".
                String networkType = "3G";
                switch (activeNetworkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        networkType = "2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        break;
                    case 13:
                        networkType = "4G";
                        break;
                    // For codes not listed, the three named 3G technologies keep "3G", and any
                    // other subtype name is returned as is; for example, an unlisted code named
                    // "NR" returns "NR".
                    default:
                        if (!subtypeName.equalsIgnoreCase("TD-SCDMA") && !subtypeName.equalsIgnoreCase("WCDMA") && !subtypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = subtypeName;
                            break;
                        }
                        break;
                }
                return networkType;
            }
        }
        return "";
    }
}
