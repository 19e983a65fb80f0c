package com.xiaomi.gamecenter.appjoint.entry;

/**
 * The app's ids as requests and reports carry them, taken from the MiAppInfo given to Init.
 */
public class MiAppEntry {
    private final String newAppId;
    private final String appKey;

    public MiAppEntry(MiAppInfo appInfo) {
        this.newAppId = appInfo.getAppId();
        this.appKey = appInfo.getAppKey();
    }

    public String getNewAppId() {
        return newAppId;
    }

    public String getAppKey() {
        return appKey;
    }
}
