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
    private static int logLevel = 0;

    public static String getStackTraceText(Throwable th) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{th}, null, changeQuickRedirect, true, 702, new Class[]{Throwable.class}, String.class);
        return proxy.isSupported ? (String) proxy.result : Log.getStackTraceString(th);
    }

    public static void info(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 697, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        infoWithTag(defaultTag, str);
    }

    public static void infoWithTag(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 696, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (debugEnabled || logLevel >= 2) {
            Log.i(str, str2);
        }
        writeToFile(str, "", str2);
    }

    private static void writeToFile(String str, String str2, String str3) {
        if (PatchProxy.proxy(new Object[]{str, str2, str3}, null, changeQuickRedirect, true, 703, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported || TextUtils.isEmpty(str3)) {
            return;
        }
        String format = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
        SdkLogReporter.getInstance().writeLog(LogConfig.getAppId(), "", format + ":" + str + ":" + str2 + ":" + str3);
    }

    public static void setDebugEnabled(boolean z) {
        debugEnabled = z;
    }

    public static void debug(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 699, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        debugWithTag(defaultTag, str);
    }

    public static void debugWithTag(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 698, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (debugEnabled || logLevel > 0) {
            Log.d(str, str2);
        }
        writeToFile(str, "", str2);
    }

    public static void error(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 701, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        errorWithTag(defaultTag, str);
    }

    public static void errorWithTag(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 700, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e(str, str2);
        writeToFile(str, "", str2);
    }
}
