/*
 * Holds the reply to an anonymous app login read from JSON and converts it to a
 * LoginProto.AnonymousLoginV2Rsp. fromJson returns null for a null object and otherwise calls the
 * constructor. toProto copies each field into a protobuf builder unless PatchProxy supplies the
 * result.
 */
package com.xiaomi.gamecenter.appjoint.milink.entry;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkAppLoginResult extends MilinkBaseResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long fuid;
    private long openId;
    private String session;
    private String unionId;

    public MilinkAppLoginResult(JSONObject jSONObject) {
        // The org.json opt getters fill absent keys with 0 for numbers and an empty string for
        // text; a null object leaves every field at its Java default, so session and unionId stay
        // null.
        if (jSONObject != null) {
            this.retCode = jSONObject.optInt("retCode");
            this.openId = jSONObject.optLong("openId");
            this.session = jSONObject.optString("session");
            this.fuid = jSONObject.optLong("fuid");
            this.unionId = jSONObject.optString("unionId");
        }
    }

    public static MilinkAppLoginResult fromJson(JSONObject jSONObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject}, null, changeQuickRedirect, true, 822, new Class[]{JSONObject.class}, MilinkAppLoginResult.class);
        if (proxy.isSupported) {
            return (MilinkAppLoginResult) proxy.result;
        }
        if (jSONObject == null) {
            return null;
        }
        return new MilinkAppLoginResult(jSONObject);
    }

    @Override
    public final GeneratedMessageV3 toProto() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 823, new Class[0], GeneratedMessageV3.class);
        if (proxy.isSupported) {
            return (GeneratedMessageV3) proxy.result;
        }
        LoginProto.AnonymousLoginV2Rsp.Builder newBuilder = LoginProto.AnonymousLoginV2Rsp.newBuilder();
        newBuilder.setRetCode(this.retCode);
        // Protobuf string setters reject null, so this needs an instance built from a non-null
        // JSON object.
        newBuilder.setSession(this.session);
        newBuilder.setFuid(this.fuid);
        newBuilder.setOpenId(this.openId);
        newBuilder.setUnionId(this.unionId);
        return newBuilder.build();
    }
}
