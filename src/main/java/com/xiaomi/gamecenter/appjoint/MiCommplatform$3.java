/*
 * Main-thread Handler that finishes a login. For code 200 it stores the account carried in obj on
 * the owner, clears the busy flag, calls the login listener with arg1 as the result code, closes
 * the login tracking session and ends the login action timer. Any other code shows the generic
 * retry toast.
 */
package com.xiaomi.gamecenter.appjoint;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.log.ActionTracker;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.utils.ToastUtil;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class MiCommplatform$3 extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    final com.xiaomi.gamecenter.appjoint.MiCommplatform owner;

    MiCommplatform$3(com.xiaomi.gamecenter.appjoint.MiCommplatform miCommplatform, Looper mainLooper) {
        super(mainLooper);
        owner = miCommplatform;
    }

    @Override
    public void dispatchMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 548, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        int what = message.what;
        int retCode = message.arg1;
        MiAccountInfo sLoginInfo = null;
        // Any obj that is not an MiAccountInfo, including the null obj of realLogin's refusal
        // messages, leaves sLoginInfo null.
        if (message.obj instanceof MiAccountInfo) {
            sLoginInfo = (MiAccountInfo) message.obj;
        }
        switch (what) {
            case 200:
                Logger.infoWithTag(Logger.defaultTag, "LoginCallback. retCode:" + retCode);
                com.xiaomi.gamecenter.appjoint.MiCommplatform.getInstance().setTouch(false);
                // Overwrites the stored account even with null, so a failed or refused login also
                // clears what getLoginInfo can return.
                owner.sMiAccountInfo = sLoginInfo;
                // mOnLoginProcessListener must be set before a 200 message arrives; realLogin
                // assigns it before it posts any refusal.
                owner.mOnLoginProcessListener.finishLoginProcess(retCode, sLoginInfo);
                owner.trackLoginFinish(retCode);
                // Only -3007 skips the failure log; trackLoginFinish singles out the same code.
                if (retCode != -3007) {
                    Logger.errorWithTag("MIO-LoginInfo", "Login failed: " + retCode);
                }
                ActionTracker.getInstance().end(MiCommplatform.appInfo.getAppId(), "login");
                return;
            default:
                Logger.infoWithTag(Logger.defaultTag, "ErrorCallback. retCode:" + retCode);
                ToastUtil.show(1000, "未知错误,请重试");
        }
    }
}
