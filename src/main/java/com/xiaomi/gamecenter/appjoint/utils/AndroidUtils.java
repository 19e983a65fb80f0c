/*
 * Reads the game's own versionName from the package manager. A missing package and a null
 * versionName both become an empty string.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AndroidUtils {
    /** The game's versionName, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
