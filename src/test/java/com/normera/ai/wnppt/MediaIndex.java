/*
 * Serves the files tests put in FILES as query rows: one row per file whose name ends with one of
 * the selection arguments, with '%' removed and case ignored. Each row carries a 1-based id, the
 * path, the size and the modification time in seconds. Writes and type lookups do nothing.
 */
package com.normera.ai.wnppt;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The device's media index (authority "media") for a test: the files a test put on the device, filtered by "%.ext" arguments. */
public class MediaIndex extends ContentProvider {
    /**
     * Copy-on-write, so tests can add files while a query iterates over the list.
     */
    public static final List<File> FILES = new CopyOnWriteArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "mime_type", "_data", "_size", "date_modified"});
        for (File f : FILES) {
            // With no arguments the single pattern "%" strips to an empty suffix, which every name
            // ends with, so all files match.
            for (String a : args == null ? new String[]{"%"} : args) {
                // For example, "%.PPTX" becomes ".pptx" and matches "Report.pptx". The break keeps
                // a file that matches two arguments to one row.
                if (f.getName().toLowerCase().endsWith(a.replace("%", "").toLowerCase())) {
                    c.addRow(new Object[]{FILES.indexOf(f) + 1, "", f.getPath(), f.length(), f.lastModified() / 1000});
                    break;
                }
            }
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
