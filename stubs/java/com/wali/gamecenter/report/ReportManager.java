// Stand-in for the vendor's report channel setup (com.wali.gamecenter.report), which Maven Central does
// not serve. The SDK's own reports are logged by ReporterUtils; this only keeps the context.
package com.wali.gamecenter.report;

import android.content.Context;

public class ReportManager {
    private static Context context;

    public static void Init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
