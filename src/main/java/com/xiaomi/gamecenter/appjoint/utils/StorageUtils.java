/*
 * Small device helpers: network state from ConnectivityManager, a user agent for requests, and the
 * prefix written at the top of stored token files.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class StorageUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getUserAgent(Context context) {
        String agent = System.getProperty("http.agent");
        // When http.agent is unset, the fallback reads "Android <release>; <model>".
        return agent != null ? agent : "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL;
    }

    /** First line of a stored token file: the app it belongs to. */
    public static String getTokenPrefix(Context context) {
        return context.getPackageName();
    }
}
