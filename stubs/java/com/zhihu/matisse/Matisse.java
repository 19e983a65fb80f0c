// Stand-in for Matisse (com.zhihu.matisse), which Maven Central does not serve.
// The picking is done by the system picker (ACTION_GET_CONTENT); obtainPathResult turns what the
// user picked into files (content is copied to the cache folder, keeping its extension).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Absolute file paths, for results delivered in Matisse's own form. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static Context appContext;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** Uris the picker returned: a single one, or several as ClipData. */
    public static List<Uri> obtainResult(Intent data) {
        // Matisse reads its own selection extra here, but this stub reads the system picker's data
        // Uri or its ClipData instead.
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Files of what the user picked (empty when nothing could be read), null without a result. */
    public static List<String> obtainPathResult(Intent data) {
        if (data == null) return null;
        // Matisse returns this extra as it stands, or null when it is absent; here a result
        // without it is rebuilt from the picker's Uris instead.
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        List<Uri> uris = obtainResult(data);
        for (int i = 0; i < uris.size(); i++) {
            String path = toFile(uris.get(i), i);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (appContext == null) return null;
        String name = null;
        try (Cursor c = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // no display name: the address or the MIME type gives the extension
        }
        if (name == null) name = uri.getLastPathSegment();
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
        String type = appContext.getContentResolver().getType(uri);
        for (MimeType m : MimeType.values()) if (ext.isEmpty() && m.mimeTypeName.equals(type)) ext = "." + m.extension;
        File out = new File(appContext.getCacheDir(), "matisse/" + System.currentTimeMillis() + "_" + index + ext);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Options of one pick. Grid, preview and thumbnail options belong to Matisse's own UI, which the system picker replaces. */
    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator maxSelectable(int maxSelectable) {
            this.maxSelectable = maxSelectable;
            return this;
        }

        public SelectionCreator spanCount(int spanCount) {
            return this;
        }

        public SelectionCreator restrictOrientation(int orientation) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine imageEngine) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
            return this;
        }

        public SelectionCreator showPreview(boolean showPreview) {
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            return this;
        }

        public void forResult(int requestCode) {
            List<String> types = new ArrayList<>();
            boolean images = true;
            for (MimeType m : mimeTypes) {
                types.add(m.mimeTypeName);
                images &= m.mimeTypeName.startsWith("image/");
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(images ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            // Unlike Matisse, which opens its own gallery activity and enforces the count, this
            // passes the system picker only an allow-multiple flag, so maxSelectable sets no limit
            // beyond choosing single or multiple.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
