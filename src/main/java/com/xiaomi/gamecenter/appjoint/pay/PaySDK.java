package com.xiaomi.gamecenter.appjoint.pay;

import android.app.Activity;

import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;

/**
 * Keeps the app id and key for payment and log upload (SdkConfig.appId, appKey).
 */
public final class PaySDK {
    public static void init(Activity activity, String appId, String appKey) {
        SdkConfig.appId = appId;
        SdkConfig.appKey = appKey;
    }
}
