/*
 * Static logging front end. Each info, debug and error call goes through a ...WithTag method,
 * which may print to Android's log and then always hands the message to writeToFile. writeToFile
 * timestamps the message and passes it to SdkLogReporter under the app id from LogConfig. Console
 * output for info and debug depends on debugEnabled, which DebugUtils sets, or on logLevel, while
 * errors always print. Empty messages can still reach the console but never reach the reporter.
 */
package com.xiaomi.gamecenter.appjoint.log;

import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static boolean debugEnabled = false;
    public static String defaultTag = "MiAppJointSDK";
    public static String loginTag = "MiAppJointSDK_Login";
    public static String payTag = "MiAppJointSDK_Pay";
    /**
     * Console threshold: any value above 0 lets debug messages print, and 2 or more lets info
     * messages print.
     */
    private static int logLevel = 0;

    public static String getStackTraceText(Throwable th) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{th}, null, changeQuickRedirect, true, 702, new Class[]{Throwable.class}, String.class);
        return proxy.isSupported ? (String) proxy.result : Log.getStackTraceString(th);
    }

    public static void info(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 697, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        infoWithTag(defaultTag, message);
    }

    public static void infoWithTag(String tag, String message) {
        if (PatchProxy.proxy(new Object[]{tag, message}, null, changeQuickRedirect, true, 696, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Info needs level 2, while debug needs only a level above 0, so at level 1 debug prints
        // and info does not.
        if (debugEnabled || logLevel >= 2) {
            Log.i(tag, message);
        }
        writeToFile(tag, "", message);
    }

    private static void writeToFile(String tag, String extra, String message) {
        // Empty or null messages stop here and are not passed to the reporter.
        if (PatchProxy.proxy(new Object[]{tag, extra, message}, null, changeQuickRedirect, true, 703, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(message)) {
            return;
        }
        // Only the time of day is kept. With the empty extra, a line looks like
        // "14:03:07:125:MiAppJointSDK::hello".
        String time = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
        SdkLogReporter.getInstance().writeLog(LogConfig.getAppId(), "", time + ":" + tag + ":" + extra + ":" + message);
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void debug(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 699, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        debugWithTag(defaultTag, message);
    }

    public static void debugWithTag(String tag, String message) {
        if (PatchProxy.proxy(new Object[]{tag, message}, null, changeQuickRedirect, true, 698, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (debugEnabled || logLevel > 0) {
            Log.d(tag, message);
        }
        writeToFile(tag, "", message);
    }

    public static void error(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 701, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        errorWithTag(defaultTag, message);
    }

    public static void errorWithTag(String tag, String message) {
        if (PatchProxy.proxy(new Object[]{tag, message}, null, changeQuickRedirect, true, 700, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Errors go to the console regardless of debugEnabled or logLevel.
        Log.e(tag, message);
        writeToFile(tag, "", message);
    }
}
