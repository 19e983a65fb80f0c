/*
 * Builds and decodes a login for an external account type, sent under cmd "misdk.account.login".
 * The constructor sets the account type and the save flag, adds the code, openId and access token
 * only when each is non-empty, fixes the app id, and stores the protobuf in requestMessage.
 * buildRequestBody encrypts the flattened fields into a single p parameter, with no app id or
 * signature. parseJsonResponse reverses the same ByteCodec-plus-aesSecret scheme on the reply.
 * Both parse paths set the inherited retCode from the server's reply, and every overridable method
 * consults PatchProxy first.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.content.Context;
import android.text.TextUtils;

import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.ByteCodec;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.milink.entry.MilinkBaseResult;
import com.xiaomi.gamecenter.appjoint.milink.entry.MilinkLoginThirdAccountResult;
import com.xiaomi.gamecenter.appjoint.protocol.MessageMethod;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.appjoint.protocol.encipher.MilinkLoginEncipher;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.net.URLEncoder;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.AccountProto;

public class MilinkLoginForThirdAccount extends MilinkBaseRequest {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MilinkLoginForThirdAccount(Context context, int accountType, String code, String openId, String accessToken, boolean
            isSaveST, MiAppEntry appEntry) {
        super(context, "misdk.account.login", appEntry);

        this.method = MessageMethod.POST;

        AccountProto.LoginReq.Builder loginReqBuilder = AccountProto.LoginReq.newBuilder();
        loginReqBuilder.setAccountType(accountType);
        // Null or empty strings are left unset, so those protobuf fields keep their defaults
        // instead of holding empty text.
        if (!TextUtils.isEmpty(code)) {
            loginReqBuilder.setCode(code);
        }
        if (!TextUtils.isEmpty(openId)) {
            loginReqBuilder.setOpenid(openId);
        }
        if (!TextUtils.isEmpty(accessToken)) {
            loginReqBuilder.setAccessToken(accessToken);
        }
        //是否需要保存accessToken
        loginReqBuilder.setIsSaveSt(isSaveST);
        // The app id is a constant here and is not taken from appEntry, unlike the devAppId sent
        // by the init request.
        loginReqBuilder.setAppid(2000212);
        requestMessage = loginReqBuilder.build();
    }

    @Override
    public final GeneratedMessageV3 parseResponse(byte[] responseData) throws InvalidProtocolBufferException {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 806,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        // Malformed bytes throw InvalidProtocolBufferException out of this method.
        AccountProto.LoginRsp rsp = AccountProto.LoginRsp.parseFrom(responseData);
        if (rsp != null) {
            this.retCode = rsp.getRetCode();
        }
        return rsp;
    }


    @Override
    public final boolean requiresSession() {
        return true;
    }

    @Override
    public final GeneratedMessageV3 parseJsonResponse(byte[] responseData) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 809,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        GeneratedMessageV3 rsp = null;
        try {
            String resultStr = new String(responseData, "UTF-8");
            // The raw reply, still encrypted, is logged at debug level before decoding.
            Logger.debug("Milink http responseString:" + resultStr);
            // This mirrors buildRequestBody: ByteCodec.decode turns the text back into bytes,
            // which are AES-decrypted with the bytes of ProDefine.aesSecret and read as UTF-8
            // JSON; the other requests in this package decrypt with aesPassword instead.
            byte[] decodeData = AESEncryption.decryptBytes(ByteCodec.decode(resultStr), ProDefine.aesSecret.getBytes());
            resultStr = new String(decodeData, "UTF-8");
            Logger.debug("Milink http responseData received");
            JSONObject data = null;
            try {
                data = new JSONObject(resultStr);
            } catch (Exception e) {
                e.printStackTrace();
                // Malformed JSON returns null straight away.
                return null;
            }
            MilinkBaseResult result = MilinkLoginThirdAccountResult.fromJson(data);
            if (result != null) {
                retCode = result.getRetCode();
                rsp = result.toProto();
            }
        } catch (Exception e) {
            // Other exceptions are printed and fall through rather than returning early; since
            // nothing assigns rsp after toProto, any failure here still ends in a null return.
            e.printStackTrace();
        }
        return rsp;
    }

    @Override
    public final String buildRequestBody() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 808, new Class[0],
                String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String body = null;
        if (requestMessage != null) {
            try {
                StringBuffer sb = new StringBuffer();
                // An empty flattened string skips encryption entirely and leads to the null return
                // at the end.
                body = ParamStringBuilder.buildSignString(requestMessage.getAllFields());
                Logger.debug("Milink(" + cmd + ")-->Http params built");
                if (!TextUtils.isEmpty(body)) {
                    byte[] aesData = ProDefine.aesSecret.getBytes();
                    try {
                        body = ByteCodec.encode(AESEncryption.encryptToBytes(body, aesData));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only p is sent: no devAppId and no sign parameter, even though initEncipher
                    // still installs an encipher for this request.
                    String bodyParam = "p=" + URLEncoder.encode(body, "UTF-8");
                    sb.append(bodyParam);
                    // Returning here keeps the null return below for the empty-body and exception
                    // cases only.
                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void initEncipher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 807, new Class[0], void.class).isSupported) {
            return;
        }
        // Lazily created once and reused on later calls.
        if (encipher == null) {
            encipher = new MilinkLoginEncipher();
        }
    }

    @Override
    public final String getServicePath() {
        // Sent to ProDefine.loginPath, regardless of which account type was set.
        return ProDefine.loginPath;
    }
}
