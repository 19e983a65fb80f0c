package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

/**
 * The application context, for helpers that are not handed one.
 */
public final class ContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    static Context get() {
        return context;
    }
}
