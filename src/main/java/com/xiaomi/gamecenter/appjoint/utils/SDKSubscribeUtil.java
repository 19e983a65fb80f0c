/*
 * Runs a subscription payment. HyDJ is first initialised with the app id and key, and a stored
 * service token is required. CreateUniOrderTask then makes an "ALIPAY_SUBSCRIBE" order, and its
 * callback opens the Alipay cashier with the returned order id, display name and price. Every
 * outcome, including a missing token or a failed order, goes through one ResultPoster, so the game
 * sees it on the pay callback.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.app.Activity;

import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.pay.CreateUniOrderTask;
import com.xiaomi.gamecenter.appjoint.pay.OrderCallback;
import com.xiaomi.gamecenter.appjoint.protocol.ServiceToken;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.purchase.OrderPurchase;

/**
 * The subscribe job: a subscription order ("ALIPAY_SUBSCRIBE") paid in the Alipay cashier. miSubscribe
 * does not start IndependentPay, so this sets up the cashier itself. The outcome goes to the same
 * callback as pay (what 300); 185 and 170 are cancels, as in AliPayResultCallback.
 */
public final class SDKSubscribeUtil {

    public static void subscribe(final Activity activity, MiBuyInfo buyInfo, MiAppInfo appInfo) {
        final SDKPaymentUtil.ResultPoster poster = new SDKPaymentUtil.ResultPoster();
        HyDJ.init(activity, appInfo.getAppId(), appInfo.getAppKey());
        // Without a saved login token no order is made, and error -1 is posted at once.
        if (ServiceToken.loadForPackage(appInfo.getAppId()) == null) {
            poster.onError(-1, "ServiceToken is NULL");
            return;
        }
        // The order task's callbacks drive the rest, so nothing in this method follows execute.
        new CreateUniOrderTask(activity, appInfo.getAppId(), appInfo.getAppKey(), buyInfo, "ALIPAY_SUBSCRIBE", new OrderCallback() {
            @Override
            public void onError(int code, String msg) {
                poster.onError(code, msg);
            }

            @Override
            public void onOrderReady(String orderId, String displayName, String price) {
                OrderPurchase purchase = new OrderPurchase();
                purchase.setMiOrderId(orderId);
                purchase.setDisplayName(displayName);
                purchase.setFeeValue(price);
                HyDJ.getInstance().aliPay(activity, purchase, new PayResultCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        // For example, code 185 is posted as a cancel while code 4000 is posted as
                        // an error. Both keep the cashier's code.
                        if (code == 185 || code == 170) {
                            poster.onCancel(code, msg);
                        } else {
                            poster.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        poster.onSuccess(data);
                    }
                }, false, false);
            }
        }).execute();
    }
}
