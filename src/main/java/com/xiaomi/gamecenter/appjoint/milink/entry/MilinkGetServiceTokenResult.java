/*
 * Wraps the return code and service token from a JSON reply and turns them into
 * LoginProto.GetServiceTokenRsp. fromJson passes its argument straight to the constructor, null
 * included, unless PatchProxy answers. toProto consults a generic PatchProxy hook, then a
 * response-typed one, and builds the message only when neither reports support.
 */
package com.xiaomi.gamecenter.appjoint.milink.entry;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.LoginProto;

public class MilinkGetServiceTokenResult extends MilinkBaseResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String serviceToken;

    public MilinkGetServiceTokenResult(JSONObject jSONObject) {
        // With a null object, retCode stays 0 and serviceToken stays null; a present object
        // without a serviceToken key gives an empty string.
        if (jSONObject != null) {
            this.retCode = jSONObject.optInt("retCode");
            this.serviceToken = jSONObject.optString("serviceToken");
        }
    }

    public static MilinkGetServiceTokenResult fromJson(JSONObject jSONObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject}, null, changeQuickRedirect, true, 828, new Class[]{JSONObject.class}, MilinkGetServiceTokenResult.class);
        return proxy.isSupported ? (MilinkGetServiceTokenResult) proxy.result : new MilinkGetServiceTokenResult(jSONObject);
    }

    @Override
    public final GeneratedMessageV3 toProto() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 829, new Class[0], GeneratedMessageV3.class);
        if (proxy.isSupported) {
            return (GeneratedMessageV3) proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 827, new Class[0], LoginProto.GetServiceTokenRsp.class);
        if (proxy2.isSupported) {
            return (LoginProto.GetServiceTokenRsp) proxy2.result;
        }
        LoginProto.GetServiceTokenRsp.Builder newBuilder = LoginProto.GetServiceTokenRsp.newBuilder();
        newBuilder.setRetCode(this.retCode);
        // The protobuf setter rejects null, so calling toProto on an instance made from null
        // throws here.
        newBuilder.setServiceToken(this.serviceToken);
        return newBuilder.build();
    }
}
