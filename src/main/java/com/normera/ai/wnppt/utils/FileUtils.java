package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.normera.ai.wnppt.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Folders: what the user is told to find ("存储卡/Download/0_aippt/", ".../awx_studio/writing/")
 * lives in the public Download folder; the app's own files (update APK, temporary files,
 * background music) live in its external files folder, or its files folder without one.
 */
public class FileUtils {

    /** Root of the shared storage. */
    public static final String DIR_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /** Public Download folder; WeChat and QQ keep received files under it. */
    public static final String EXTERNAL_DOWNLOAD_PATH = DIR_PATH + "/" + Environment.DIRECTORY_DOWNLOADS;
    /** Exported PPT/PDF/images. */
    public static final String downloadPPTFolder = EXTERNAL_DOWNLOAD_PATH + "/0_aippt";
    public static final String downloadPPTFolderDir = downloadPPTFolder;
    /** Exported writings (txt / doc). */
    public static final String WRITE_PATH = EXTERNAL_DOWNLOAD_PATH + "/awx_studio/writing";
    /** The app's own folder (update APK, copied assets). */
    public static final String PATH = appFolder();
    public static final String temporaryFolder = PATH + "/temporary";
    public static final String bgMusicFolder = PATH + "/bgMusic";

    private static String appFolder() {
        Context context = BaseApplication.appContext;
        if (context == null) return DIR_PATH + "/Android/data/com.normera.ai.wnppt/files";
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static boolean isFileOrFolderExist(String path) {
        return path != null && new File(path).exists();
    }

    public static void createFolder(String path) {
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteDirection(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteDirection(child);
        }
        file.delete();
    }

    /** Lets the media store (album, file pickers) see a new file. */
    public static void updateMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /** Writes the text as UTF-8; a failed write is thrown to the caller. */
    public static void writeFile(String text, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text == null ? "" : text);
        } catch (IOException e) {
            LogUtils.e("FileUtils", "writeFile: " + e.getMessage());
            throw e;
        }
    }

    /** A .doc export: the text as HTML, which Word and WPS open as a document. */
    public static void writeFileWord(String text, String path) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (String line : (text == null ? "" : text).split("\n", -1)) {
            html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</p>");
        }
        writeFile(html.append("</body></html>").toString(), path);
    }

    /** Copies the stream into a file; true when all was written. */
    public static boolean inputFileToCache(InputStream in, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            LogUtils.e("FileUtils", "inputFileToCache: " + e.getMessage());
            return false;
        }
    }

    /** Copies the files bundled in assets/ into the app folder (once each). */
    public static void copyAssetsFileToSDcard() {
        Context context = BaseApplication.appContext;
        if (context == null) return;
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list("");
            if (names == null) return;
            createFolder(PATH);
            for (String name : names) {
                File target = new File(PATH, name);
                if (target.exists()) continue;
                try {
                    if (!inputFileToCache(assets.open(name), target.getPath())) target.delete();
                } catch (IOException ignored) {
                    // a folder, not a file
                }
            }
        } catch (IOException e) {
            LogUtils.e("FileUtils", "copyAssetsFileToSDcard: " + e.getMessage());
        }
    }
}
