/*
 * Shows SDK messages as short toasts on the application context saved by init, unless the game has
 * turned toasts off.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;
import android.widget.Toast;

import com.xiaomi.gamecenter.appjoint.MiCommplatform;

/**
 * The SDK's toasts, shown unless the game turned them off (MiCommplatform.setToastDisplay).
 */
public final class ToastUtil {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void show(int code, String msg) {
        // Before init the context is null, so nothing is shown.
        if (context != null && MiCommplatform.getInstance().isToastDisplay()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
