package com.xiaomi.gamecenter.appjoint.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.xiaomi.gamecenter.appjoint.log.Logger;

/**
 * Warns in the log when the game lacks what the SDK needs: network access.
 */
public final class RunEnvironmentCheck {
    public static void check(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            Logger.error("The game does not declare android.permission.INTERNET; login and pay will fail.");
        }
    }
}
