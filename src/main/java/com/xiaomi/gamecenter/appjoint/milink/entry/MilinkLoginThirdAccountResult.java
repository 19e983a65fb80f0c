/*
 * Parses the reply to a third-party account login and maps it onto AccountProto.LoginRsp. The
 * constructor reads the JSON, and fromJson wraps it unless PatchProxy answers. toProto checks two
 * PatchProxy hooks before copying retCode, uuid, the st token, nickname and headimgurl into a
 * builder.
 */
package com.xiaomi.gamecenter.appjoint.milink.entry;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

public class MilinkLoginThirdAccountResult extends MilinkBaseResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String headimgurl;
    private String nickname;
    private String st;
    private long uuid;

    public MilinkLoginThirdAccountResult(JSONObject jSONObject) {
        if (jSONObject != null) {
            // The return code comes from the "code" key, not "retCode" as in the other results, so
            // a reply carrying only retCode leaves it at 0.
            this.retCode = jSONObject.optInt("code");
            this.uuid = jSONObject.optLong("uuid");
            this.st = jSONObject.optString("st");
            this.nickname = jSONObject.optString("nickname");
            this.headimgurl = jSONObject.optString("headimgurl");
        }
    }

    public static MilinkLoginThirdAccountResult fromJson(JSONObject jSONObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject}, null, changeQuickRedirect, true, 834, new Class[]{JSONObject.class}, MilinkLoginThirdAccountResult.class);
        return proxy.isSupported ? (MilinkLoginThirdAccountResult) proxy.result : new MilinkLoginThirdAccountResult(jSONObject);
    }

    @Override
    public final GeneratedMessageV3 toProto() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 835, new Class[0], GeneratedMessageV3.class);
        if (proxy.isSupported) {
            return (GeneratedMessageV3) proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 833, new Class[0], AccountProto.LoginRsp.class);
        if (proxy2.isSupported) {
            return (AccountProto.LoginRsp) proxy2.result;
        }
        AccountProto.LoginRsp.Builder newBuilder = AccountProto.LoginRsp.newBuilder();
        newBuilder.setRetCode(this.retCode);
        newBuilder.setUuid(this.uuid);
        // The st value is sent as the message's serviceToken; this and the other string setters
        // reject null, so the instance must come from a non-null object.
        newBuilder.setServiceToken(this.st);
        newBuilder.setNickname(this.nickname);
        newBuilder.setHeadimgurl(this.headimgurl);
        return newBuilder.build();
    }
}
