package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class ScoreMarketUtils {
    ///打开应用市场页面
    public static void launchAppDetail(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=com.normera.ai.wnppt");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            //部分手机可能没有应用市场，必须包裹一个try...catch...
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK lets a non-Activity context start the activity; if no store is installed
            // the exception is caught below.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            YLUtils.showToast("您的手机没有安装Android应用市场");
        }
    }
    //获取手机的品牌
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
