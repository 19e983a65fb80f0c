/*
 * Main-thread Handler that delivers init and payment results to the listeners stored on the owning
 * MiCommplatform. Each message carries its kind in what, the result code in arg1 and the result
 * text in obj. Code 100 forwards to the init listener and records whether init succeeded. Code 300
 * clears the busy flag, ends pay tracking and forwards to the pay listener, and any other code
 * shows the generic retry toast. Because dispatchMessage itself is overridden, Handler's usual
 * callback and handleMessage steps are skipped.
 */
package com.xiaomi.gamecenter.appjoint;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.log.ActionTracker;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;
import com.xiaomi.gamecenter.appjoint.utils.EventLogger;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.gamecenter.appjoint.utils.ToastUtil;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class MiCommplatform$2 extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    final com.xiaomi.gamecenter.appjoint.MiCommplatform owner;

    MiCommplatform$2(com.xiaomi.gamecenter.appjoint.MiCommplatform miCommplatform, Looper mainLooper) {
        super(mainLooper);
        owner = miCommplatform;
    }

    @Override
    public void dispatchMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 547, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        int what = message.what;
        int retCode = message.arg1;
        // String.valueOf turns a null obj into the text "null", so the listeners never receive a
        // null resultData from this handler.
        String resultData = String.valueOf(message.obj);
        switch (what) {
            case 100:
                Logger.infoWithTag(Logger.defaultTag, "InitCallback. retCode:" + retCode);
                if (owner.mOnInitProcessListener != null) {
                    owner.mOnInitProcessListener.finishInitProcess(retCode, resultData);
                }
                Map<String, Object> hashMap = new HashMap<>();
                // -2001 is the code the init paths in MiCommplatform pass for a finished init. For
                // example, retCode -2001 logs is_active=success and reports page 10001, while any
                // other code logs fail and reports page 10002.
                hashMap.put("is_active", -2001 == retCode ? "success" : "fail");
                EventLogger.getInstance().track("active", hashMap);
                ReporterUtils instance = ReporterUtils.getInstance();
                if (-2001 == retCode) {
                    instance.report(new ReportInfo.Builder().pageName("10001").reportType(ReportType.LOGIN).build());
                    return;
                } else {
                    instance.report(new ReportInfo.Builder().pageName("10002").reportType(ReportType.LOGIN).build());
                    return;
                }
            case 300:
                Logger.infoWithTag(Logger.defaultTag, "PaymentCallback. retCode:" + retCode);
                // The busy flag set by miUniPay or miSubscribe is released before the listener
                // runs, so a listener that starts another payment is not refused with -1001.
                com.xiaomi.gamecenter.appjoint.MiCommplatform.getInstance().setTouch(false);
                // Reads the static appInfo, so a 300 message needs Init to have stored it.
                ActionTracker.getInstance().end(MiCommplatform.appInfo.getAppId(), "pay");
                // If no pay listener was stored, the result is dropped after tracking ends.
                if (owner.mOnPayProcessListener != null) {
                    owner.mOnPayProcessListener.finishPayProcess(retCode, resultData);
                    return;
                }
                return;
            default:
                Logger.infoWithTag(Logger.defaultTag, "ErrorCallback. retCode:" + retCode);
                ToastUtil.show(1000, "未知错误,请重试");
        }
    }
}
