package com.xiaomi.gamecenter.appjoint.pay;

/**
 * Told by CreateUniOrderTask whether the billing service made the order.
 */
public interface OrderCallback {
    void onError(int code, String msg);

    void onOrderReady(String orderId, String displayName, String price);
}
