/*
 * Main-thread Handler owned by MiCommplatform that turns a message code into a log line and a
 * toast. Code 1001 shows the network-error toast, and every other code shows the generic retry
 * toast under code 1000. MiCommplatform posts 1001 here from its pay and subscribe methods when no
 * network is available.
 */
package com.xiaomi.gamecenter.appjoint;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.utils.ToastUtil;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class MiCommplatform$1 extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    final com.xiaomi.gamecenter.appjoint.MiCommplatform owner;

    MiCommplatform$1(com.xiaomi.gamecenter.appjoint.MiCommplatform miCommplatform, Looper mainLooper) {
        super(mainLooper);
        owner = miCommplatform;
    }

    @Override
    public void dispatchMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 546, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (message.what) {
            default:
                Logger.infoWithTag(Logger.defaultTag, "UNKNOWN ERROR");
                ToastUtil.show(1000, "未知错误,请重试");
                return;
            case 1001:
                Logger.infoWithTag(Logger.defaultTag, "NETWORK ERROR");
                ToastUtil.show(1001, "没有网络错误，请检查网络设置");
        }
    }
}
