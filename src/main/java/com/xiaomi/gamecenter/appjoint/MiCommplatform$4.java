/*
 * Main-thread Handler for the delayed init report: _init posts code 1 here with a 3000 ms delay.
 * On that message it closes the nlogin_init timer, starts the live timer, sends the 2020 login
 * report and the live report, then logs a fixed build identifier and reports it through
 * reportKeyPath. Any other code is ignored.
 */
package com.xiaomi.gamecenter.appjoint;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.utils.EventLogger;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class MiCommplatform$4 extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    final com.xiaomi.gamecenter.appjoint.MiCommplatform owner;

    MiCommplatform$4(com.xiaomi.gamecenter.appjoint.MiCommplatform miCommplatform, Looper mainLooper) {
        super(mainLooper);
        owner = miCommplatform;
    }

    @Override
    public void dispatchMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 549, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (message.what) {
            default:
                return;
            case 1:
                // Ends the timer _init started just before FastXmsdkReport, so the measured span
                // includes the 3000 ms posting delay.
                EventLogger.timeEnd("nlogin_init", "login");
                EventLogger.timeStart("live");
                ReporterUtils.getInstance().xmsdkReport(2020, ReportType.LOGIN);
                ReporterUtils.getInstance().reportLive();
                Logger.infoWithTag(Logger.defaultTag, "BASE INFO:30600_20230829134957_4eb887489bc775f20fb07db98d7957623143df39");
                com.xiaomi.gamecenter.appjoint.MiCommplatform.reportKeyPath("30600_20230829134957_4eb887489bc775f20fb07db98d7957623143df39");
        }
    }
}
