package com.normera.ai.wnppt.utils;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat open SDK calls. The replies come back through wxapi.WXEntryActivity.
 */
public class WeChatShareUtils {

    /** Asks WeChat for an auth code (scope snsapi_userinfo); WXEntryActivity logs in or binds with it. */
    public static void wxLogin(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        if (!api.isWXAppInstalled()) {
            YLUtils.showToast("您还没有安装微信");
            return;
        }
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wnppt_wx_login";
        api.sendReq(req);
    }

    /** Opens the WeCom customer-service chat; false when WeChat is missing or too old. */
    public static boolean openWxService(Context context, String appId, String corpId, String kfUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            return false;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = corpId;
        req.url = kfUrl;
        return api.sendReq(req);
    }
}
