/*
 * Each time a broadcast arrives, registers the app with a fresh IWXAPI client from WXAPIFactory.
 * The intent's contents are ignored and no state is kept between deliveries.
 */
package com.normera.ai.wnppt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.normera.ai.wnppt.base.BaseApplication;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is read when the broadcast arrives, and the same value is used to create and to
        // register the client.
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.wxAppId,true);
        api.registerApp(BaseApplication.wxAppId);
    }
}
