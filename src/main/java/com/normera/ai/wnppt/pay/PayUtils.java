/*
 * Routes a payment to the WeChat or Alipay SDK, using the Context passed to the latest getInstance
 * call. Any failure to start a payment is reported at once through PayListenerUtils.addError,
 * because no SDK callback follows it. A type other than 1 or 2 does nothing and reports nothing.
 */
package com.normera.ai.wnppt.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.utils.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Starts a payment. 1 = WeChat (info: JSON of the server's orderparams4webchat), 2 = Alipay (info:
 * orderstr4alipay). The result reaches the pages only through PayListenerUtils: WeChat's from
 * WXPayEntryActivity, Alipay's from the SDK's own answer.
 */
public class PayUtils {

    private static final String TAG = "PayUtils";

    private static PayUtils instance;
    /**
     * Held weakly so a closed page is not kept alive. getInstance replaces it on every call, so
     * pay() uses whichever Context was passed last, and gets null once that page is collected.
     */
    private static WeakReference<Context> contextRef = new WeakReference<>(null);

    public static synchronized PayUtils getInstance(Context context) {
        contextRef = new WeakReference<>(context);
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    public static void pay(int type, String info) {
        Context context = contextRef.get();
        if (type == 1) {
            payWeChat(context, info);
        } else if (type == 2) {
            payAli(context, info);
        }
    }

    private static void payWeChat(Context context, String info) {
        boolean sent = false;
        try {
            JSONObject json = new JSONObject(info);
            PayReq req = new PayReq();
            // optString keeps parsing past missing keys. A missing appid falls back to
            // BaseApplication.wxAppId, and a missing package falls back to "Sign=WXPay". Other
            // missing fields become empty strings.
            req.appId = json.optString("appid", BaseApplication.wxAppId);
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
            api.registerApp(req.appId);
            // sent stays false when sendReq reports failure. It also stays false when the JSON
            // fails to parse, because the exception skips this line.
            sent = api.sendReq(req);
        } catch (Exception e) {
            LogUtils.e(TAG, "微信支付参数错误：" + e.getMessage());
        }
        // 发起失败（参数错误、未安装微信）时没有回调页面，直接报错
        if (!sent) {
            PayListenerUtils.getInstance(context).addError();
        }
    }

    private static void payAli(Context context, String orderInfo) {
        // PayTask needs an Activity. A null or non-Activity Context, including a page already
        // collected, or an empty order string ends in an immediate error.
        if (!(context instanceof Activity) || TextUtils.isEmpty(orderInfo)) {
            PayListenerUtils.getInstance(context).addError();
            return;
        }
        final Activity activity = (Activity) context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result is then
        // posted to the main thread for the listeners.
        new Thread(() -> {
            String status = "";
            try {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // An exception or a null result leaves status empty, which the mapping below
                // reports as an error.
                status = result == null ? "" : result.get("resultStatus");
            } catch (Exception e) {
                LogUtils.e(TAG, "支付宝支付报错：" + e.getMessage());
            }
            final String resultStatus = status;
            mainHandler.post(() -> {
                PayListenerUtils listeners = PayListenerUtils.getInstance(activity);
                // Only "9000" counts as success and only "6001" as cancel. Every other status,
                // including empty, goes to addError.
                if ("9000".equals(resultStatus)) {
                    listeners.addSuccess();
                } else if ("6001".equals(resultStatus)) {
                    listeners.addCancel();
                } else {
                    listeners.addError();
                }
            });
        }).start();
    }
}
