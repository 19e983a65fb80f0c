package com.xiaomi.gamecenter.appjoint;

import android.content.Context;

import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the optional files/xiaomi.cfg (Java properties). Keys "channel", "signExtra" and "monitorId"
 * override the SdkConfig values of the same name; a missing file changes nothing.
 */
final class ConfigLoader {
    static void load(Context context, File file) throws IOException {
        if (!file.isFile()) {
            return;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        SdkConfig.channel = properties.getProperty("channel", SdkConfig.channel);
        SdkConfig.signExtra = properties.getProperty("signExtra", SdkConfig.signExtra);
        SdkConfig.monitorId = properties.getProperty("monitorId", SdkConfig.monitorId);
    }
}
