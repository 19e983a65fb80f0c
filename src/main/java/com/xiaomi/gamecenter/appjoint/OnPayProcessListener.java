package com.xiaomi.gamecenter.appjoint;

/**
 * Told the result of miUniPay or miSubscribe. 0 means paid, with the order id as data; any other code
 * is a failure or a cancel, with a message.
 */
public interface OnPayProcessListener {
    void finishPayProcess(int code, String data);
}
