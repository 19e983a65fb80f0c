package com.xiaomi.gamecenter.appjoint.pay;

/**
 * Told the outcome of IndependentPay.pay: paid (with the order id), failed or cancelled.
 */
public interface PayListener {
    void onError(int code, String msg);

    void onSuccess(String data);

    void onCancel(int code, String msg);
}
