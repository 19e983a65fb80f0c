/*
 * Empties the app's internal and external cache folders but keeps the folders, passing each direct
 * child to FileUtils.deleteDirection for recursive removal.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;

import java.io.File;

public class DataCleanManager {

    /** Empties the internal and the external cache folder. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // With no external storage the external cache dir is null, and an unreadable folder lists
        // as null; both are skipped.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            FileUtils.deleteDirection(f);
        }
    }
}
