/*
 * Carries the reply to a request for the logged-in app account, parsed from JSON and converted to
 * LoginProto.GetLoginAppAccountRsp. Unless PatchProxy handles the call, fromJson constructs an
 * instance even for null input. toProto checks two PatchProxy hooks, the generic one and then the
 * response-typed one, before copying the six fields into a builder.
 */
package com.xiaomi.gamecenter.appjoint.milink.entry;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkGetAppAccountResult extends MilinkBaseResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long appAccountId;
    private long lastLoginTime;
    private String nickName;
    private String session;
    private String unionId;

    public MilinkGetAppAccountResult(JSONObject jSONObject) {
        // Missing keys become 0 for the two longs and an empty string for text; a null object
        // leaves nickName, session and unionId null and the numbers at 0.
        if (jSONObject != null) {
            this.retCode = jSONObject.optInt("retCode");
            this.appAccountId = jSONObject.optLong("appAccountId");
            this.nickName = jSONObject.optString("nickName");
            this.session = jSONObject.optString("session");
            this.lastLoginTime = jSONObject.optLong("lastLoginTime");
            this.unionId = jSONObject.optString("unionId");
        }
    }

    public static MilinkGetAppAccountResult fromJson(JSONObject jSONObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject}, null, changeQuickRedirect, true, 825, new Class[]{JSONObject.class}, MilinkGetAppAccountResult.class);
        // Unlike MilinkAppLoginResult.fromJson, a null argument still yields an object here, with
        // every field at its default.
        return proxy.isSupported ? (MilinkGetAppAccountResult) proxy.result : new MilinkGetAppAccountResult(jSONObject);
    }

    @Override
    public final GeneratedMessageV3 toProto() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 826, new Class[0], GeneratedMessageV3.class);
        if (proxy.isSupported) {
            return (GeneratedMessageV3) proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 824, new Class[0], LoginProto.GetLoginAppAccountRsp.class);
        if (proxy2.isSupported) {
            return (LoginProto.GetLoginAppAccountRsp) proxy2.result;
        }
        LoginProto.GetLoginAppAccountRsp.Builder newBuilder = LoginProto.GetLoginAppAccountRsp.newBuilder();
        newBuilder.setRetCode(this.retCode);
        newBuilder.setAppAccountId(this.appAccountId);
        newBuilder.setNickName(this.nickName);
        // Protobuf string setters throw on null, so this path needs an instance parsed from a
        // non-null object.
        newBuilder.setSession(this.session);
        newBuilder.setLastLoginTime(this.lastLoginTime);
        newBuilder.setUnionId(this.unionId);
        return newBuilder.build();
    }
}
