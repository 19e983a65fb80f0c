package com.normera.ai.wnppt.pay;

import android.os.Bundle;
import android.widget.EditText;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Pay;

/** Billing steps the tests share: the stand-in's billing area, WeChat's pay answer, a card code. */
final class PayRun {
    static final Pay PAY = AppRun.SERVER.area(Pay.class);

    private PayRun() {
    }

    static String uid() {
        return PrefsUtils.getString(AppRun.app(), "uid", "");
    }

    /** The order the app just created for the signed-in user. */
    static Pay.Order newOrder(Pay.Order before) {
        AppRun.waitUntil("order created", () -> PAY.lastOrder(uid()) != null && PAY.lastOrder(uid()) != before);
        return PAY.lastOrder(uid());
    }

    static void waitToast(String text) {
        AppRun.waitUntil("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** WeChat answers the app's pay request the way it does: a PayResp through the SDK to WXPayEntryActivity. */
    static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppRun.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        args.launchMode = 0;
        MMessageActV2.send(AppRun.app(), args);
        AppRun.follow(WXPayEntryActivity.class);
    }

    static android.view.View mine(MainActivity main) {
        return AppRun.fragmentOf(main, com.normera.ai.wnppt.fragment.MineFragment.class).getView();
    }

    /** Mine → 卡密兑换 → the code typed and sent; returns the dialog's root. */
    static android.view.View redeem(MainActivity main, String code) {
        AppRun.tab(main, 4);
        AppRun.click(main.getWindow().getDecorView(), R.id.ll_get_vip);
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.ed_code)).setText(code);
        AppRun.click(dialog, R.id.tv_get_vip);
        return dialog;
    }
}
