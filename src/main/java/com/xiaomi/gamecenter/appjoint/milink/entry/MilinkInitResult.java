/*
 * Reads the result of SDK initialisation, a return code and a validation flag, from JSON and
 * exposes it as InitProto.AppUnionSdkInitRsp. toProto and toInitRsp return the same message, with
 * toProto delegating to the typed builder. Each checks its own PatchProxy hook first, and fromJson
 * passes null input through to the constructor.
 */
package com.xiaomi.gamecenter.appjoint.milink.entry;

import com.google.protobuf.GeneratedMessageV3;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.InitProto;

public class MilinkInitResult extends MilinkBaseResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean validateResult;

    public MilinkInitResult(JSONObject jSONObject) {
        if (jSONObject != null) {
            this.retCode = jSONObject.optInt("retCode");
            // optBoolean gives false when the key is absent, and true also for the string "true"
            // in any letter case.
            this.validateResult = jSONObject.optBoolean("validateResult");
        }
    }

    public static MilinkInitResult fromJson(JSONObject jSONObject) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject}, null, changeQuickRedirect, true, 831, new Class[]{JSONObject.class}, MilinkInitResult.class);
        return proxy.isSupported ? (MilinkInitResult) proxy.result : new MilinkInitResult(jSONObject);
    }

    @Override
    public final GeneratedMessageV3 toProto() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 832, new Class[0], GeneratedMessageV3.class);
        return proxy.isSupported ? (GeneratedMessageV3) proxy.result : toInitRsp();
    }

    public final InitProto.AppUnionSdkInitRsp toInitRsp() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 830, new Class[0], InitProto.AppUnionSdkInitRsp.class);
        if (proxy.isSupported) {
            return (InitProto.AppUnionSdkInitRsp) proxy.result;
        }
        // Both fields are primitives, so this builds even from an instance made with a null
        // object, giving retCode 0 and validateResult false.
        InitProto.AppUnionSdkInitRsp.Builder newBuilder = InitProto.AppUnionSdkInitRsp.newBuilder();
        newBuilder.setRetCode(this.retCode);
        newBuilder.setValidateResult(this.validateResult);
        return newBuilder.build();
    }
}
