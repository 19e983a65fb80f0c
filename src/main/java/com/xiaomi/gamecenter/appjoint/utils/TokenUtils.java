package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

import com.xiaomi.hy.dj.model.ServiceToken;

/**
 * The cashier's copy of the login token, set by SDKAccountUtil when a login succeeds.
 */
public final class TokenUtils {
    private static volatile ServiceToken djServiceToken;

    public static ServiceToken getDjServiceToken(Context context) {
        return djServiceToken;
    }

    static void setDjServiceToken(ServiceToken token) {
        djServiceToken = token;
    }
}
