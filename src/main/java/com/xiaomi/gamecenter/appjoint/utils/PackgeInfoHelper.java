package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

/**
 * Which kind of token an app's login keeps. Games signed in through this SDK hold app accounts, so
 * every app id maps to AccountType_App, the type SDKAccountUtil saves the token under.
 */
public final class PackgeInfoHelper {
    private static final PackgeInfoHelper INSTANCE = new PackgeInfoHelper();
    private Context context;

    public static void init(Context ctx) {
        INSTANCE.context = ctx.getApplicationContext();
    }

    public static PackgeInfoHelper getInstance() {
        return INSTANCE;
    }

    public AccountType getAccountType(String appId) {
        return AccountType.AccountType_App;
    }
}
