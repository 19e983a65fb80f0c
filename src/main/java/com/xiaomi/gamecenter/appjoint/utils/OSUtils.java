package com.xiaomi.gamecenter.appjoint.utils;

import android.os.Build;

/**
 * The phone's ROM, for the statistics header.
 */
public final class OSUtils {

    public enum ROM {
        MIUI, Other;

        /** The ROM's major version; -1 when it is not known. */
        public int getBaseVersion() {
            return -1;
        }

        public String getVersion() {
            return Build.VERSION.INCREMENTAL;
        }
    }

    public static ROM getRom() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? ROM.MIUI : ROM.Other;
    }
}
