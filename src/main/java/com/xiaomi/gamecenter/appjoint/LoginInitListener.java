package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;

/**
 * Joins the lazy init to the login: whatever init answered, realLogin runs next. realLogin checks
 * mInitNotPassed itself and reports -2002 to the login listener when init did not pass.
 */
final class LoginInitListener implements OnInitProcessListener {
    private final MiCommplatform owner;
    private final Activity activity;
    private final OnLoginProcessListener listener;
    private final int loginMode;
    private final String accountType;
    private final String extra;

    LoginInitListener(MiCommplatform owner, Activity activity, OnLoginProcessListener listener, int loginMode, String accountType, String extra) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
        this.loginMode = loginMode;
        this.accountType = accountType;
        this.extra = extra;
    }

    @Override
    public void finishInitProcess(int code, String msg) {
        owner.realLogin(activity, listener, loginMode, accountType, extra, null);
    }
}
