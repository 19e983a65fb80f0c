/*
 * Sends a lookup for the user given by fuid and openId under cmd "bsgsdk.account.isbindmid". It
 * carries the same device and channel details as MilinkOpenIdBindMidReq but no target account or
 * token. The constructor snapshots those details into the protobuf held in requestMessage.
 * buildRequestBody encrypts the flattened fields with ProDefine.aesPassword into a single p
 * parameter, and parseJsonResponse decrypts with the same password and maps the reply through
 * MilinkGetServiceTokenResult. Both parse paths set retCode from the reply, no session is
 * required, and every overridable method defers to PatchProxy when it reports isSupported.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.utils.AESEncryption;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.appjoint.milink.entry.MilinkGetServiceTokenResult;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.appjoint.protocol.encipher.MilinkLoginEncipher;
import com.xiaomi.gamecenter.appjoint.utils.ChannelPreference;
import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;
import com.xiaomi.gamecenter.appjoint.utils.StorageUtils;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.net.URLEncoder;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

public class MilinkOpenIdIsBindMidReq extends MilinkBaseRequest {
    public static ChangeQuickRedirect changeQuickRedirect;


    public MilinkOpenIdIsBindMidReq(Context context, long fuid, long openId, MiAppEntry appEntry) {
        super(context, "bsgsdk.account.isbindmid", appEntry);

        AccountProto.OpenIdIsBindMidReq.Builder builder = AccountProto.OpenIdIsBindMidReq.newBuilder();
        builder.setFuid(fuid);
        // Long.parseLong throws NumberFormatException for a non-numeric app id, and the exception
        // leaves the constructor uncaught.
        builder.setDevAppId(Long.parseLong(appEntry.getNewAppId()));
        builder.setOpenId(openId);
        builder.setSdkVersion("SDK_APP_3.6.0");
        String imei = SdkConfig.imei;
        // A null or empty imei is replaced by an empty string before it reaches the protobuf
        // setter, which rejects null.
        builder.setImei(TextUtils.isEmpty(imei) ? "" : imei);
        builder.setImeiMd5(SdkConfig.imeiMd5);
        builder.setImsi(SdkConfig.imsi);
        builder.setUa(StorageUtils.getUserAgent(context));
        // Channel and current channel both come from the same SdkConfig.getChannel call.
        builder.setChannel(SdkConfig.getChannel(context));
        builder.setCurrentChannel(SdkConfig.getChannel(context));
        builder.setImeiMd5(SdkConfig.imeiMd5);
        //用户首装渠道号
        builder.setFirstChannel(ChannelPreference.getFirstChannel(context, appEntry.getNewAppId()));
        requestMessage = builder.build();
    }

    @Override
    public final GeneratedMessageV3 parseResponse(byte[] responseData) throws InvalidProtocolBufferException {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 815,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        // Malformed bytes throw InvalidProtocolBufferException to the caller.
        AccountProto.OpenIdIsBindMidRsp rsp = AccountProto.OpenIdIsBindMidRsp.parseFrom(responseData);
        if (rsp != null) {
            this.retCode = rsp.getRetCode();
        }
        return rsp;
    }

    @Override
    public final boolean requiresSession() {
        // No session is needed, matching the bind request and unlike init and login.
        return false;
    }

    @Override
    public final GeneratedMessageV3 parseJsonResponse(byte[] responseData) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 818,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        GeneratedMessageV3 rsp = null;
        try {
            String resultStr = new String(responseData, "UTF-8");
            // Same scheme as the bind request: UTF-8 text decrypted with ProDefine.aesPassword,
            // with no ByteCodec step.
            resultStr = AESEncryption.decrypt(resultStr, ProDefine.aesPassword);
            JSONObject data = null;
            try {
                data = new JSONObject(resultStr);
            } catch (Exception e) {
                e.printStackTrace();
                // Malformed JSON is printed and returns null; any other failure also returns null
                // via the outer catch.
                return null;
            }
            // retCode is copied only when fromJson yields a result; otherwise both retCode and the
            // returned message stay untouched or null.
            MilinkBaseResult result = MilinkGetServiceTokenResult.fromJson(data);
            if (result != null) {
                retCode = result.getRetCode();
                rsp = result.toProto();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return rsp;
    }

    @Override
    public final String buildRequestBody() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 816, new Class[0],
                String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String body = null;
        if (requestMessage != null) {
            try {
                body = ParamStringBuilder.buildSignString(requestMessage.getAllFields());
                // The flattened field string is encrypted with the password-based API, and that
                // output is URL-encoded directly as the single p parameter.
                body = AESEncryption.encrypt(body.getBytes(), ProDefine.aesPassword);
                String param = "p=" + URLEncoder.encode(body, "UTF-8");
                return param;
            } catch (Exception e) {
                // Any failure, including a null from buildSignString reaching getBytes, is printed
                // and ends in the null return below.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void initEncipher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 817, new Class[0], void.class).isSupported) {
            return;
        }
        if (encipher == null) {
            // Lazily created once and reused on later calls.
            encipher = new MilinkLoginEncipher();
        }
    }

    @Override
    public final String getServicePath() {
        // Posts to the same ProDefine.bindMidPath as MilinkOpenIdBindMidReq; the two requests are
        // told apart by the cmd string passed to super.
        return ProDefine.bindMidPath;
    }
}
