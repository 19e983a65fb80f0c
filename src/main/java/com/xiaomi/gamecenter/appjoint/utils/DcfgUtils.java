package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads "KEY=VALUE" lines of the debug config file .dcfg in the app's external files folder (the
 * file whose first line DebugUtils reads as flags).
 */
public final class DcfgUtils {
    public static boolean valueEquals(Context context, String key, String value) {
        File dir = context.getExternalFilesDir(null);
        File file = dir == null ? null : new File(dir, ".dcfg");
        if (file == null || !file.isFile()) {
            return false;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                int eq = line.indexOf('=');
                if (eq > 0 && line.substring(0, eq).trim().equals(key)) {
                    return line.substring(eq + 1).trim().equalsIgnoreCase(value);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
