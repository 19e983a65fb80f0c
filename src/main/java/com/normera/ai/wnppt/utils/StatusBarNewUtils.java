/*
 * Forwards status-bar setup, unchanged, to StatusBarUtils.initStatusBar.
 */
package com.normera.ai.wnppt.utils;

import android.app.Activity;

public class StatusBarNewUtils {

    public static void initStatusBar(Activity activity, boolean darkIcons) {
        StatusBarUtils.initStatusBar(activity, darkIcons);
    }
}
