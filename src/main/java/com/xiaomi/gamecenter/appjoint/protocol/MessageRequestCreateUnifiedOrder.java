package com.xiaomi.gamecenter.appjoint.protocol;

import android.content.Context;

import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.protocol.encipher.Encipher;
import com.xiaomi.gamecenter.appjoint.protocol.encipher.SdkEncipher;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Asks the billing service for a unified order. The parameters, sorted by name, are signed with the
 * signed-in user's service token. The answer is returned as it came (see CreateUniOrderTask): order
 * JSON or a short code; "" when there is no login or no answer.
 */
public class MessageRequestCreateUnifiedOrder {
    private final String appId;
    private final MiBuyInfo buyInfo;

    public MessageRequestCreateUnifiedOrder(Context context, String appId, String appKey, MiBuyInfo buyInfo) {
        this.appId = appId;
        this.buyInfo = buyInfo;
    }

    /** params[0] is the pay type. */
    public String requestOrder(String[] params) {
        ServiceToken token = ServiceToken.loadForPackage(appId);
        if (token == null) {
            return "";
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("devAppId", appId);
        fields.put("uid", token.getUserId());
        fields.put("cpOrderId", String.valueOf(buyInfo.getCpOrderId()));
        fields.put("productCode", String.valueOf(buyInfo.getProductCode()));
        fields.put("count", String.valueOf(buyInfo.getCount()));
        fields.put("payType", params[0]);
        StringBuilder signString = new StringBuilder();
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                signString.append(signString.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
                body.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8")).append('&');
            }
            Encipher encipher = new SdkEncipher();
            String sign = encipher.sign(signString.toString().getBytes(StandardCharsets.UTF_8), token.getServiceToken());
            body.append("sign=").append(sign);
            byte[] answer = SdkHttp.send(encipher.getUrl() + ProDefine.orderPath, body.toString(), "application/x-www-form-urlencoded", null);
            return new String(answer, StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            Logger.errorWithTag(Logger.payTag, "create order failed: " + e);
            return "";
        }
    }
}
