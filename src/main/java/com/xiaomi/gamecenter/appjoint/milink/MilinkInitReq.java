/*
 * Builds and decodes the "appunion.sdk.account.init" call for the app described by a MiAppEntry.
 * The constructor fills a protobuf request with the package name, new app id and app key, and
 * stores it in the inherited requestMessage. Later, buildRequestBody flattens that message into
 * form parameters: an AES-encrypted payload, the app id, and a signature made by the encipher that
 * initEncipher installs. Replies come back either as protobuf bytes (parseResponse) or as
 * AES-encrypted JSON (parseJsonResponse), and both copy the server's return code into the
 * inherited retCode. Each overridable method first calls PatchProxy and returns its result instead
 * whenever isSupported is set.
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
import com.xiaomi.gamecenter.appjoint.milink.entry.MilinkInitResult;
import com.xiaomi.gamecenter.appjoint.protocol.MessageMethod;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.appjoint.protocol.encipher.MilinkLoginEncipher;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.net.URLEncoder;

import org.json.JSONObject;
import org.xiaomi.gamecenter.milink.msg.InitProto;

public class MilinkInitReq extends MilinkBaseRequest {
    /**
     * Static hook handed to every PatchProxy.proxy call below; when the proxy reports isSupported,
     * the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MilinkInitReq(Context context, MiAppEntry appEntry) {
        super(context, "appunion.sdk.account.init", appEntry);
        method = MessageMethod.POST;
        InitProto.AppUnionSdkInitReq.Builder builder = InitProto.AppUnionSdkInitReq.newBuilder();
        builder.setPackageName(context.getPackageName());
        builder.setDevAppId(appEntry.getNewAppId());
        builder.setAppKey(appEntry.getAppKey());
        // Built once here; buildRequestBody reads this message's fields later, so the package
        // name, app id and app key are fixed at construction time.
        requestMessage = builder.build();
    }

    @Override
    public final GeneratedMessageV3 parseResponse(byte[] responseData) throws InvalidProtocolBufferException {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 802,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and that exception
        // propagates to the caller rather than being caught here.
        InitProto.AppUnionSdkInitRsp rsp = InitProto.AppUnionSdkInitRsp.parseFrom(responseData);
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
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 805,
                new Class[]{byte[].class}, GeneratedMessageV3.class);
        if (patchResult.isSupported) {
            return (GeneratedMessageV3) patchResult.result;
        }
        GeneratedMessageV3 rsp = null;
        try {
            // The body is read as UTF-8 text and decrypted with the password-based
            // AESEncryption.decrypt and ProDefine.aesPassword, while buildRequestBody encrypts
            // with the raw bytes of ProDefine.aesSecret, so the two directions use different keys.
            String resultStr = new String(responseData, "UTF-8");
            resultStr = AESEncryption.decrypt(resultStr, ProDefine.aesPassword);
            JSONObject data = null;
            try {
                data = new JSONObject(resultStr);
            } catch (Exception e) {
                e.printStackTrace();
                // Malformed JSON yields null instead of an exception; any other failure, including
                // decryption, also ends in null through the outer catch.
                return null;
            }
            MilinkInitResult result = MilinkInitResult.fromJson(data);
            // A null result from fromJson leaves retCode unchanged, and the method returns null.
            if (result != null) {
                retCode = result.getRetCode();
                rsp = result.toInitRsp();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return rsp;
    }

    @Override
    public final String buildRequestBody() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 803, new Class[0],
                String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        String body = null;
        if (requestMessage != null) {
            try {
                StringBuffer sb = new StringBuffer();
                // buildSignString turns the message's set fields into one string; if that string
                // is empty, nothing is encrypted and the method falls through to return null.
                body = ParamStringBuilder.buildSignString(requestMessage.getAllFields());
                Logger.info("Milink(" + cmd + ")-->Http params built");
                if (!TextUtils.isEmpty(body)) {
                    byte[] aesData = ProDefine.aesSecret.getBytes();
                    try {
                        // The plain parameter string is AES-encrypted with the bytes of
                        // ProDefine.aesSecret, then turned back into text by ByteCodec so it can
                        // be URL-encoded into p.
                        body = ByteCodec.encode(AESEncryption.encryptToBytes(body, aesData));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Final shape: p=<url-encoded ciphertext>&devAppId=<new app
                    // id>&sign=<url-encoded signature>.
                    String bodyParam = "p=" + URLEncoder.encode(body, "UTF-8");
                    sb.append(bodyParam);

                    String appIdParam = "devAppId=" + appEntry.getNewAppId();
                    sb.append("&").append(appIdParam);

                    // The signature is computed over the same encoded body that goes into p, not
                    // over the plain parameters, and is keyed by the app key; if encipher is still
                    // null here, the call throws and the outer catch turns that into a null
                    // return.
                    String signParam = "sign=" + URLEncoder.encode(encipher.sign(body.getBytes(), appEntry.getAppKey()), "UTF-8");
                    sb.append("&").append(signParam);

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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 804, new Class[0], void.class).isSupported) {
            return;
        }
        // Created lazily and then kept, so repeated calls reuse one MilinkLoginEncipher instance.
        if (encipher == null) {
            encipher = new MilinkLoginEncipher();
        }
    }

    @Override
    public final String getServicePath() {
        // The HTTP path comes from ProDefine and is separate from the cmd string passed to super.
        return ProDefine.initPath;
    }
}
