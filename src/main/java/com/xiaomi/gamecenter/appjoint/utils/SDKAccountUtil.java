/*
 * Runs the login on its own thread. It opens an action-tracker entry, then sends a quick
 * app-account login through MiLinkCommand. When a LoginRsp with retCode 0 comes back, signedIn
 * stores the token and user id wherever they are needed. Whatever the outcome, one message with
 * the result code and the account (or null) goes to MiCommplatform's login handler, so the game
 * hears back on that handler's thread. init must run first, because the request is built with the
 * stored application context.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.appjoint.GeneralStatInfo;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.log.ActionTracker;
import com.xiaomi.gamecenter.appjoint.log.LogConfig;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.milink.MiLinkCommand;
import com.xiaomi.gamecenter.appjoint.milink.MilinkLoginForThirdAccount;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.appjoint.protocol.ServiceToken;

import org.json.JSONException;
import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

/**
 * The login job: signs in with the sign-in service ("misdk.account.login") on a worker thread and
 * posts the result to MiCommplatform's login callback (what 200): -3007 with the account, or
 * LOGIN_FAILED. A signed-in user's token is kept for pay (ServiceToken, TokenUtils).
 */
public final class SDKAccountUtil {
    public static final int LOGIN_SUCCESS = -3007;
    public static final int LOGIN_FAILED = -3005;
    /** Quick sign-in with an app account: no third-party code, openId or token. */
    private static final int APP_ACCOUNT = 0;
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void login(final Activity activity, int loginMode, String accountType, String fullPermission, final MiAppEntry entry) {
        ActionTracker.getInstance().begin(entry.getNewAppId(), "login", ReporterUtils.getIndex());
        // send returns the reply directly, so the request runs on a named worker thread instead of
        // the caller's.
        new Thread(() -> {
            // Starts as a failure, so an exception or a rejected reply still posts LOGIN_FAILED
            // with a null account.
            int code = LOGIN_FAILED;
            MiAccountInfo account = null;
            try {
                GeneratedMessageV3 rsp = MiLinkCommand.send(new MilinkLoginForThirdAccount(context, APP_ACCOUNT, null, null, null, true, entry));
                // A reply of another type and a non-zero retCode both count as failure.
                if (rsp instanceof AccountProto.LoginRsp && ((AccountProto.LoginRsp) rsp).getRetCode() == 0) {
                    account = signedIn(entry, (AccountProto.LoginRsp) rsp);
                    // Set only after signedIn returns, so an exception inside it leaves the login
                    // failed even though the reply was good.
                    code = LOGIN_SUCCESS;
                } else {
                    Logger.errorWithTag(Logger.loginTag, "Login failed: " + (rsp == null ? "no answer" : "retCode " + ((AccountProto.LoginRsp) rsp).getRetCode()));
                }
            } catch (Exception e) {
                Logger.errorWithTag(Logger.loginTag, "Login failed: " + e);
            }
            MiCommplatform owner = MiCommplatform.getInstance();
            // arg1 carries the code and obj the account. This is sent after the try block, so
            // success, rejection and exception each post one message.
            owner.loginCallbackHandler.sendMessage(owner.loginCallbackHandler.obtainMessage(MiCommplatform.LOGIN_CALLBACK, code, 0, account));
        }, "MiSDK-login").start();
    }

    /**
     * Records a successful login. It saves the token JSON under this app id's account type, gives
     * the cashier its copy, and sets the uid for statistics and logs. It then stores the account
     * on the app info and returns it for the callback. A JSONException here propagates to login's
     * catch.
     */
    private static MiAccountInfo signedIn(MiAppEntry entry, AccountProto.LoginRsp rsp) throws JSONException {
        String uid = String.valueOf(rsp.getUuid());
        // The uuid is written as a decimal string, so 12345 becomes "12345". The service token
        // fills both the token field and the session id field.
        JSONObject token = new JSONObject()
                .put(ProDefine.KEY_USER_ID, uid)
                .put(ProDefine.KEY_APP_ID, entry.getNewAppId())
                .put(ProDefine.KEY_SERVICE_TOKEN, rsp.getServiceToken())
                .put(ProDefine.KEY_SESSION_ID, rsp.getServiceToken());
        ServiceToken.saveFromJson(token.toString(), PackgeInfoHelper.getInstance().getAccountType(entry.getNewAppId()));
        TokenUtils.setDjServiceToken(new com.xiaomi.hy.dj.model.ServiceToken(uid, rsp.getServiceToken()));
        GeneralStatInfo.setUid(rsp.getUuid());
        LogConfig.setUid(rsp.getUuid());
        LogConfig.setUserId(uid);
        MiAccountInfo account = new MiAccountInfo(uid, rsp.getServiceToken(), rsp.getNickname());
        MiCommplatform.getInstance().getMiAppInfo().setAccount(account);
        Logger.infoWithTag(Logger.loginTag, "Login success uid:" + uid);
        return account;
    }
}
