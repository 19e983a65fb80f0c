// Stand-in for the HyDJ cashier's report setup (com.xiaomi.hy.dj), which Maven Central does not serve.
// It only keeps the context and app id; the SDK's own reports go through appjoint's ReporterUtils.
package com.xiaomi.hy.dj.report;

import android.content.Context;

public class ReporterUtils {
    private static Context context;
    private static String appId;

    public static void init(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
    }
}
