package com.xiaomi.gamecenter.appjoint;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

/**
 * Told the result of miLogin on the main thread. -3007 means signed in, with the account; any other
 * code is a failure and the account is null.
 */
public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo account);
}
