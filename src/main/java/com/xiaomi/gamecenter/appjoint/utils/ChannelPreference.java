package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The channel an app id was first seen with on this device: saved on first use, kept after.
 */
public final class ChannelPreference {
    public static String getFirstChannel(Context context, String appId) {
        SharedPreferences prefs = context.getSharedPreferences("mi_sdk_channel", Context.MODE_PRIVATE);
        String first = prefs.getString(appId, null);
        if (first == null) {
            first = SdkConfig.getChannel(context);
            prefs.edit().putString(appId, first).apply();
        }
        return first;
    }
}
