// Stand-in for the HyDJ cashier (com.xiaomi.hy.dj), which Maven Central does not serve. There is no
// Alipay or WeChat cashier: while "open" (about two seconds) it asks the billing service at REMOTE_IP
// whether the order was paid. Paid gives onSuccess(orderId); still unpaid when it closes gives
// onError(185), the code both payment callbacks treat as a cancel.
package com.xiaomi.hy.dj;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.appjoint.protocol.SdkHttp;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

import java.net.URLEncoder;

public class HyDJ {
    public static String REMOTE_IP = "203.0.113.1";
    static final int CLOSED_UNPAID = 185;
    static final int NETWORK_ERROR = -1;
    private static HyDJ instance;
    private final String appId;

    private HyDJ(String appId) {
        this.appId = appId;
    }

    public static void init(Context context, String appId, String appKey) {
        if (instance == null) {
            instance = new HyDJ(appId);
        }
    }

    public static HyDJ getInstance() {
        if (instance == null) {
            throw new IllegalStateException("HyDJ.init() first");
        }
        return instance;
    }

    public void aliPay(Activity activity, OrderPurchase order, PayResultCallback callback, boolean flag1, boolean flag2) {
        openCashier(order.getMiOrderId(), callback);
    }

    public void wxPay(Activity activity, OrderPurchase order, PayResultCallback callback, boolean flag1, boolean flag2) {
        openCashier(order.getMiOrderId(), callback);
    }

    private void openCashier(final String orderId, final PayResultCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                for (int i = 0; i < 20; i++) {
                    if ("PAID".equals(orderState(orderId))) {
                        main.post(() -> callback.onSuccess(orderId));
                        return;
                    }
                    Thread.sleep(100);
                }
                main.post(() -> callback.onError(CLOSED_UNPAID, "order not paid"));
            } catch (Exception e) {
                main.post(() -> callback.onError(NETWORK_ERROR, String.valueOf(e)));
            }
        }, "HyDJ-cashier").start();
    }

    private String orderState(String orderId) throws Exception {
        byte[] answer = SdkHttp.send("http://" + REMOTE_IP + "/cashier/state?appId=" + URLEncoder.encode(appId, "UTF-8")
                + "&orderId=" + URLEncoder.encode(orderId, "UTF-8"), null, null, null);
        return new String(answer, "UTF-8").trim();
    }
}
