package com.xiaomi.gamecenter.appjoint.entry;

/**
 * The game's registration with the SDK: the app id and key issued to the developer, the screen
 * orientation, and the account once signed in.
 */
public class MiAppInfo {
    private String appId;
    private String appKey;
    private ScreenOrientation orientation = ScreenOrientation.vertical;
    private MiAccountInfo account;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
    }

    public MiAccountInfo getAccount() {
        return account;
    }

    public void setAccount(MiAccountInfo account) {
        this.account = account;
    }
}
