/*
 * Static helpers that show a toast only when the context and message are non-null and the message
 * is non-empty; otherwise they do nothing.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
        // Throwing here also blocks creation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Short时间显示Toast
     */
    public static void showShortToast(Context context, String msg) {
        if (context != null && msg != null && !"".equals(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Long时间显示Toast
     */
    public static void showLongToast(Context context, String msg) {
        if (context != null && msg != null && !"".equals(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 自定义显示Toast时间
     */
    public static void showYoursToast(Context context, String msg, int time) {
        if (context != null && msg != null && !"".equals(msg)) {
            // time is passed straight through as the Toast duration without checking.
            Toast.makeText(context, msg, time).show();
        }
    }

    /**
     * 自定义显示Toast
     */
    public static void showToast(Context context, String msg) {
        if (context != null && msg != null && !"".equals(msg)) {
            // The check above repeats the one in showShortToast, so this behaves like a short
            // toast.
            showShortToast(context, msg);
        }
    }
}
