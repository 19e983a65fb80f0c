/*
 * Runs the init check off the main thread: it sends one MilinkInitReq built from the app info
 * through MiLinkCommand, reads the decoded answer, and always ends by posting message 100 to the
 * owner's callbackHandler with the code as arg1 and a text as obj.
 */
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.milink.MiLinkCommand;
import com.xiaomi.gamecenter.appjoint.milink.MilinkInitReq;

import org.xiaomi.gamecenter.milink.msg.InitProto;

/**
 * Checks the app id and key with the sign-in service ("appunion.sdk.account.init"). When the
 * service validates them, init has passed: mInitNotPassed is cleared and -2001 goes to the init
 * callback (what 100); otherwise -2002.
 */
final class InitThread extends Thread {
    private final MiCommplatform owner;
    private final MiAppInfo appInfo;
    private final Activity activity;

    InitThread(MiCommplatform owner, MiAppInfo appInfo, Activity activity) {
        super("MiSDK-init");
        this.owner = owner;
        this.appInfo = appInfo;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts at failure, so an exception or an answer of another type reports -2002 with no
        // further branch.
        int code = -2002;
        String msg = "init not passed";
        try {
            GeneratedMessageV3 rsp = MiLinkCommand.send(new MilinkInitReq(activity.getApplicationContext(), new MiAppEntry(appInfo)));
            if (rsp instanceof InitProto.AppUnionSdkInitRsp) {
                InitProto.AppUnionSdkInitRsp initRsp = (InitProto.AppUnionSdkInitRsp) rsp;
                msg = "retCode:" + initRsp.getRetCode();
                // Both must hold: retCode 0 with validateResult false still leaves code -2002,
                // with msg "retCode:0".
                if (initRsp.getRetCode() == 0 && initRsp.getValidateResult()) {
                    // Static flag read by MiCommplatform, written here on the worker thread before
                    // the message is posted.
                    MiCommplatform.mInitNotPassed = false;
                    code = -2001;
                }
            }
        } catch (Exception e) {
            msg = e.toString();
        }
        Logger.infoWithTag(Logger.defaultTag, "init finished. code:" + code + " " + msg);
        // Posted on failure too, so the init listener is always answered, on the handler's thread.
        owner.callbackHandler.sendMessage(owner.callbackHandler.obtainMessage(100, code, 0, msg));
    }
}
