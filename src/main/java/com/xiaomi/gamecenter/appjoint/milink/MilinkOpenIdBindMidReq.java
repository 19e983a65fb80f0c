/*
 * Sends a bind request that links the user given by fuid and openId to the account given by
 * toBindFuid and a bind token, under cmd "bsgsdk.account.bindmid". Besides those ids, the
 * constructor copies device and channel details from SdkConfig, StorageUtils and ChannelPreference
 * into the protobuf, so whatever those hold at construction time is what gets sent.
 * buildRequestBody encrypts the flattened fields with ProDefine.aesPassword into one p parameter.
 * parseJsonResponse decrypts the reply with the same password and maps it through
 * MilinkGetServiceTokenResult. No session is required, and both directions log failures at debug
 * level and return null.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.utils.AESEncryption;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.log.Logger;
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

public class MilinkOpenIdBindMidReq extends MilinkBaseRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MilinkOpenIdBindMidReq(Context context, long fuid, long openId, long toBindFuid, String
            bindMidToken, MiAppEntry appEntry) {
        super(context, "bsgsdk.account.bindmid", appEntry);

        AccountProto.OpenIdBindMidReq.Builder builder = AccountProto.OpenIdBindMidReq.newBuilder();
        builder.setFuid(fuid);
        // Long.parseLong throws NumberFormatException if the app id string is not numeric, and the
        // constructor does not catch it.
        builder.setDevAppId(Long.parseLong(appEntry.getNewAppId()));
        builder.setOpenId(openId);
        //被绑定用户uid
        builder.setToBindFuid(toBindFuid);
        builder.setBindMidToke(bindMidToken);
        builder.setSdkVersion("SDK_APP_3.6.0");
        String imei = SdkConfig.imei;
        // A null or empty imei becomes an empty string so the setter never receives null, which
        // protobuf setters reject; the other SdkConfig values are passed through as they are.
        builder.setImei(TextUtils.isEmpty(imei) ? "" : imei);
        builder.setImeiMd5(SdkConfig.imeiMd5);
        builder.setImsi(SdkConfig.imsi);
        builder.setUa(StorageUtils.getUserAgent(context));
        // Channel and current channel are both filled from the same SdkConfig call, while the
        // first-install channel comes separately from ChannelPreference, keyed by app id.
        builder.setChannel(SdkConfig.getChannel(context));
        builder.setCurrentChannel(SdkConfig.getChannel(context));
        builder.setImeiMd5(SdkConfig.imeiMd5);
        builder.setFirstChannel(ChannelPreference.getFirstChannel(context, appEntry.getNewAppId()));

        requestMessage = builder.build();

    }

    @Override
    public final GeneratedMessageV3 parseResponse(byte[] responseData) throws InvalidProtocolBufferException {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 811,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        // Malformed bytes throw InvalidProtocolBufferException to the caller.
        AccountProto.OpenIdBindMidRsp rsp = AccountProto.OpenIdBindMidRsp.parseFrom(responseData);
        if (rsp != null) {
            this.retCode = rsp.getRetCode();
        }
        return rsp;
    }

    @Override
    public final boolean requiresSession() {
        // No session is needed for this call, unlike the init and login requests.
        return false;
    }

    @Override
    public final GeneratedMessageV3 parseJsonResponse(byte[] responseData) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 814,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        GeneratedMessageV3 rsp = null;
        try {
            String resultStr = new String(responseData, "UTF-8");
            resultStr = AESEncryption.decrypt(resultStr, ProDefine.aesPassword);
            JSONObject data = null;
            try {
                data = new JSONObject(resultStr);
            } catch (Exception e) {
                // Malformed JSON returns null without logging anything.
                return null;
            }
            // The reply is read through the service-token result type; retCode is taken from it
            // before toProto builds the returned message.
            MilinkBaseResult result = MilinkGetServiceTokenResult.fromJson(data);
            if (result != null) {
                retCode = result.getRetCode();
                rsp = result.toProto();
            }
        } catch (Exception e) {
            // Decryption and decoding failures are logged at debug level with the full stack
            // trace, then null is returned.
            Logger.debug(Logger.getStackTraceText(e));
            return null;
        }
        return rsp;
    }

    @Override
    public final String buildRequestBody() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 812, new Class[0],
                String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String body = null;
        if (requestMessage != null) {
            try {
                body = ParamStringBuilder.buildSignString(requestMessage.getAllFields());
                // Unlike the init and login requests, the string is encrypted with the
                // password-based API and used directly as p, with no ByteCodec step; if
                // buildSignString returns null, getBytes throws and the catch below logs it and
                // leaves a null return.
                body = AESEncryption.encrypt(body.getBytes(), ProDefine.aesPassword);
                String param = "p=" + URLEncoder.encode(body, "UTF-8");
                return param;
            } catch (Exception e) {
                Logger.debug(Logger.getStackTraceText(e));
            }
        }
        return null;
    }

    @Override
    public final void initEncipher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 813, new Class[0], void.class).isSupported) {
            return;
        }
        if (encipher == null) {
            // Lazily created once and reused on later calls.
            encipher = new MilinkLoginEncipher();
        }
    }

    @Override
    public final String getServicePath() {
        // The request is posted to ProDefine.bindMidPath; the cmd string passed to super is what
        // names the operation.
        return ProDefine.bindMidPath;
    }


}
