package com.normera.ai.wnppt.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Turns a picked Uri into a file path. A file:// Uri gives its path; a content:// Uri gives the
 * file's real path where the provider still reveals one, otherwise the content is copied into the
 * cache folder and that copy's path is returned. null when nothing can be read.
 */
public class UriFileUtil {

    public static String getFilePathByUri(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        String path = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) return path;
        return copyToCache(context, uri);
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception ignored) {
            // the provider has no such column
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = "picked_" + System.currentTimeMillis();
        File dir = new File(context.getCacheDir(), "picked");
        File target = new File(dir, new File(name).getName());
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null || !FileUtils.inputFileToCache(in, target.getPath())) return null;
            return target.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("UriFileUtil", "copyToCache: " + e.getMessage());
            return null;
        }
    }
}
