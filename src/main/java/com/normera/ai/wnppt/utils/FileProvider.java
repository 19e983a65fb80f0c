/*
 * Uri path lookup, fully delegated; NativeShareUtils imports the androidx FileProvider, not this
 * class.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.net.Uri;

public class FileProvider {

    /** Same as UriFileUtil.getFilePathByUri. */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        return UriFileUtil.getFilePathByUri(context, uri);
    }
}
