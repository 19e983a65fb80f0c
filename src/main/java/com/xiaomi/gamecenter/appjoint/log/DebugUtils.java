/*
 * Reads a flags value once from a ".dcfg" file in the app's external files directory and passes
 * its bits on to the logging and SDK debug switches. initFromConfig calls readConfigFlags only
 * while configFlags is still -1 and caches the result. When that result is positive, it sets
 * Logger's debug flag and SDKConfig.debugMode. The two getters then report the cached bits, and
 * both return false until initFromConfig has run or when no file is found.
 */
package com.xiaomi.gamecenter.appjoint.log;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.gamecenter.appjoint.pay.SDKConfig;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class DebugUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds bit 1 of the flags (SDK debug mode), not a marker that initialization happened.
     */
    private static boolean debugInitialized = false;
    private static boolean debugEnabled = false;
    /**
     * -1 means the file has not been read yet; any other value, including 0 from a missing file,
     * stops later reads.
     */
    private static int configFlags = -1;

    public static void initFromConfig(Context context) {
        // If either redirect check reports supported, the method returns without touching the
        // flags.
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 685, new Class[]{Context.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 684, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (configFlags == -1) {
            int readConfigFlags = readConfigFlags(context);
            configFlags = readConfigFlags;
            // A zero or negative value leaves all switches at their defaults; for example, a first
            // line of "10" parses to 2, giving debugEnabled false and SDK debug true.
            if (readConfigFlags > 0) {
                // bit 0 turns on debug logging, bit 1 the SDK debug mode
                boolean sdkDebug = true;
                debugEnabled = (readConfigFlags & 1) != 0;
                if ((readConfigFlags & 2) == 0) {
                    sdkDebug = false;
                }
                debugInitialized = sdkDebug;
                Logger.setDebugEnabled(debugEnabled);
                SDKConfig.debugMode = debugInitialized;
            }
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    private static int readConfigFlags(Context context) {
        int flags = 0;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 683, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        try {
            File externalFilesDir = context.getExternalFilesDir(null);
            // When the directory does not exist, nothing is read and flags stays 0.
            if (externalFilesDir != null && externalFilesDir.exists()) {
                if (externalFilesDir.exists() && externalFilesDir.isDirectory()) {
                    File file = new File(externalFilesDir, ".dcfg");
                    if (file.exists()) {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                        String firstLine = bufferedReader.readLine();
                        bufferedReader.close();
                        // the first line holds the flags in binary; an empty line turns both on
                        flags = TextUtils.isEmpty(firstLine) ? 3 : Integer.parseInt(firstLine, 2);
                    }
                } else {
                    externalFilesDir.mkdirs();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flags;
    }

    public static boolean isSdkDebugEnabled() {
        return debugInitialized;
    }
}
