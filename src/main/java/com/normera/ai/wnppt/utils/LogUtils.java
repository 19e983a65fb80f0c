/*
 * Wrappers over android.util.Log that check BuildConfig.DEBUG on each call.
 */
package com.normera.ai.wnppt.utils;

import android.util.Log;

import com.normera.ai.wnppt.BuildConfig;

/**
 * android.util.Log that only prints in debug builds.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text null, because Log throws
        // NullPointerException on a null message.
        if (BuildConfig.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.e(tag, String.valueOf(msg));
    }
}
