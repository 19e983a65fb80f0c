/*
 * Collects device and client values plus app and customer ids and two keys, through the
 * constructor or UploadBuilder, and turns them into an upload payload. getXmUploadInfo joins the
 * non-empty device values into queryString, then runs the signKey and the double-encoded query
 * through MarketUtils.getMd5Digest. It appends that signature, encrypts the result with encryptKey
 * through MarketUtils.encrypt, and URL-encodes the output together with appId, customerId and
 * convType. All results are written back onto the same object. The derived fields stay null until
 * getXmUploadInfo runs, so it must be called before their getters are read.
 */
package com.normera.ai.wnppt.bean;

import android.text.TextUtils;

import com.normera.ai.wnppt.utils.MarketUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 小米推广数据上报bean
 */
public class XmUploadInfo {
    /**
     * 设备信息和可选回传参数
     */
    private String imei;
    private String oaid;
    /**
     * A value of zero or below is left out of the query string entirely.
     */
    private long convTime;

    private String clientIp;
    private String ua;
    //公共参数
    private long appId;
    private int customerId;
    private String convType;
    private String encryptKey;
    private String signKey;
    //由getXmUploadInfo生成
    private String queryString; //query_string
    private String property; //property
    private String baseData; //base_data
    private String signature; //signature
    private String finalInfo; //final_info
    //通过url编码自动生成
    private String queryInfo; //query_info
    private String queryAppId; //query_app_id
    private String queryCustomerId; //query_customer_id
    private String queryConvType; //query_conv_type
    public XmUploadInfo(String imei, String oaid, long convTime, String clientIp, String ua, long appId, int customerId, String convType, String encryptKey, String signKey) {
        this.imei = imei;
        this.oaid = oaid;
        this.convTime = convTime;
        this.clientIp = clientIp;
        this.ua = ua;
        this.appId = appId;
        this.customerId = customerId;
        this.convType = convType;
        this.encryptKey = encryptKey;
        this.signKey = signKey;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public long getConvTime() {
        return convTime;
    }

    public void setConvTime(long convTime) {
        this.convTime = convTime;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getConvType() {
        return convType;
    }

    public void setConvType(String convType) {
        this.convType = convType;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getBaseData() {
        return baseData;
    }

    public void setBaseData(String baseData) {
        this.baseData = baseData;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFinalInfo() {
        return finalInfo;
    }

    public void setFinalInfo(String finalInfo) {
        this.finalInfo = finalInfo;
    }

    public String getQueryInfo() {
        return queryInfo;
    }

    public void setQueryInfo(String queryInfo) {
        this.queryInfo = queryInfo;
    }

    public String getQueryAppId() {
        return queryAppId;
    }

    public void setQueryAppId(String queryAppId) {
        this.queryAppId = queryAppId;
    }

    public String getQueryCustomerId() {
        return queryCustomerId;
    }

    public void setQueryCustomerId(String queryCustomerId) {
        this.queryCustomerId = queryCustomerId;
    }

    public String getQueryConvType() {
        return queryConvType;
    }

    public void setQueryConvType(String queryConvType) {
        this.queryConvType = queryConvType;
    }

    public static UploadBuilder builder() {
        return new UploadBuilder();
    }

    /**
     * Mirrors the ten constructor inputs. A setter that is never called leaves null for a String
     * or 0 for a number. build passes these values straight to the constructor without checks, so
     * a missing convType only fails later, inside getXmUploadInfo.
     */
    public static class UploadBuilder {
        private String imei;
        private String oaid;
        private long convTime;
        private String clientIp;
        private String ua;
        private long appId;
        private int customerId;
        private String convType;
        private String encryptKey;
        private String signKey;

        public UploadBuilder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public UploadBuilder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public UploadBuilder convTime(long convTime) {
            this.convTime = convTime;
            return this;
        }

        public UploadBuilder clientIp(String clientIp) {
            this.clientIp = clientIp;
            return this;
        }

        public UploadBuilder ua(String ua) {
            this.ua = ua;
            return this;
        }

        public UploadBuilder appId(long appId) {
            this.appId = appId;
            return this;
        }

        public UploadBuilder customerId(int customerId) {
            this.customerId = customerId;
            return this;
        }

        public UploadBuilder convType(String convType) {
            this.convType = convType;
            return this;
        }

        public UploadBuilder encryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public UploadBuilder signKey(String signKey) {
            this.signKey = signKey;
            return this;
        }

        public XmUploadInfo build() {
            return new XmUploadInfo(imei, oaid, convTime, clientIp, ua, appId, customerId, convType, encryptKey, signKey);
        }
    }

    /**
     * 拼接参数、签名、加密并编码上报参数
     */
    public XmUploadInfo getXmUploadInfo() {
        // Pairs are added in a fixed order: imei, oaid, conv_time, client_ip, then ua. The
        // signature covers the joined text, so reordering these blocks changes every signature.
        List<String> kvParam = new ArrayList<>();
        try {
            // 处理IMEI
            if (!TextUtils.isEmpty(imei)) {
                // Each value is URL-encoded before joining, so a value containing & or = cannot
                // split into extra pairs. A null or empty value is skipped entirely.
                kvParam.add("imei=" + URLEncoder.encode(imei, "UTF-8"));
            }

            // 处理OAID
            if (!TextUtils.isEmpty(oaid)) {
                kvParam.add("oaid=" + URLEncoder.encode(oaid, "UTF-8"));
            }
            // 处理转化时间
            if (convTime > 0) {
                kvParam.add("conv_time=" + URLEncoder.encode(String.valueOf(convTime), "UTF-8"));
            }
            // 处理客户端IP
            if (!TextUtils.isEmpty(clientIp)) {
                kvParam.add("client_ip=" + URLEncoder.encode(clientIp, "UTF-8"));
            }

            // 处理User-Agent
            if (!TextUtils.isEmpty(ua)) {
                kvParam.add("ua=" + URLEncoder.encode(ua, "UTF-8"));
            }

            // Example: imei "abc", ua "x y", the other device values empty and convTime 0 give the
            // query string "imei=abc&ua=x+y".
            queryString = String.join("&", kvParam);

            // The query string is encoded a second time here. In the example, the text after the
            // signKey and & becomes "imei%3Dabc%26ua%3Dx%2By".
            property = signKey + "&" + URLEncoder.encode(queryString, "UTF-8");

            signature = MarketUtils.getMd5Digest(property);

            // The sign pair is appended to the once-encoded query string, not to the
            // double-encoded text that was signed.
            baseData = queryString + "&sign=" + signature;

            finalInfo = MarketUtils.encrypt(baseData, encryptKey);

            // queryInfo is the encrypted result URL-encoded once more.
            queryInfo = URLEncoder.encode(finalInfo, "UTF-8");

            queryAppId = URLEncoder.encode(String.valueOf(appId), "UTF-8");

            queryCustomerId = URLEncoder.encode(String.valueOf(customerId), "UTF-8");

            // convType must be non-null, because URLEncoder.encode throws NullPointerException for
            // null and the catch below does not handle it. appId and customerId are always
            // encoded, even when they are 0.
            queryConvType = URLEncoder.encode(convType, "UTF-8");

        } catch (UnsupportedEncodingException e) {

            // Every Java platform must support UTF-8, so this path is not expected to run. If it
            // did, fields computed before the failure would hold new values and later fields would
            // keep their old ones.
            e.printStackTrace();
        }

        // Returns the same object so calls can chain, as in builder()…build().getXmUploadInfo().
        return this;
    }

}
