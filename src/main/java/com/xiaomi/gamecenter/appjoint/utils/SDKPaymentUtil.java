/*
 * Starts a payment and routes its outcome. pay picks the cashier by checking whether the WeChat
 * package is installed, then hands the order to IndependentPay with a ResultPoster. ResultPoster
 * turns success, error and cancel each into one message on MiCommplatform's callback handler.
 * Success is always sent as 0 with the data, and the others carry the cashier's code and message.
 * SDKSubscribeUtil reuses ResultPoster, so subscriptions reach the same callback.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnPayProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.pay.IndependentPay;
import com.xiaomi.gamecenter.appjoint.pay.PayListener;

/**
 * The pay job: IndependentPay makes the order and opens the cashier (WeChat when it is installed,
 * else Alipay). The outcome goes to MiCommplatform's callback handler (what 300), which clears the
 * busy flag and tells the game's listener: 0 with the order id when paid, else the cashier's code.
 */
public final class SDKPaymentUtil {

    public static void pay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener, MiAppInfo appInfo, String money, String payload) {
        Logger.infoWithTag(Logger.payTag, "pay money:" + money);
        pay(activity, buyInfo, appInfo);
    }

    public static void pay(Activity activity, MiBuyInfo buyInfo, MiAppInfo appInfo) {
        // With com.tencent.mm installed the order goes out as WXWAP; otherwise it goes out as
        // ALIPAY.
        String payType = isInstalled(activity, "com.tencent.mm") ? "WXWAP" : "ALIPAY";
        IndependentPay.getInstance().pay(buyInfo.getProductCode(), buyInfo, payType, new ResultPoster());
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            // With flags 0, only the package's existence matters. NameNotFoundException means it
            // is not installed.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static final class ResultPoster implements PayListener {
        @Override
        public void onSuccess(String data) {
            Logger.infoWithTag(Logger.payTag, "pay success " + data);
            post(0, data);
        }

        @Override
        public void onError(int code, String msg) {
            Logger.infoWithTag(Logger.payTag, "pay failed " + code + " " + msg);
            post(code, msg);
        }

        @Override
        public void onCancel(int code, String msg) {
            Logger.infoWithTag(Logger.payTag, "pay cancel " + code + " " + msg);
            post(code, msg);
        }

        /**
         * obtainMessage puts the code in arg1 and the data or message in obj, on what
         * PAYMENT_CALLBACK. The handler then tells the game's listener.
         */
        private static void post(int code, String data) {
            MiCommplatform owner = MiCommplatform.getInstance();
            owner.callbackHandler.sendMessage(owner.callbackHandler.obtainMessage(MiCommplatform.PAYMENT_CALLBACK, code, 0, data));
        }
    }
}
