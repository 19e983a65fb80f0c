package com.xiaomi.gamecenter.appjoint;

/**
 * Told the result of init. -2001 means init passed.
 */
public interface OnInitProcessListener {
    void finishInitProcess(int code, String msg);
}
