package com.normera.ai.wnppt.newapibean.v2model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A created order (business/openvip, cashorder): its id and the pay parameters, the Alipay order
 * string or the WeChat pay fields.
 */
public class CashOrderResponse {

    private String crgid;
    private String orderstr4alipay;
    private Orderparams4webchatBean orderparams4webchat;

    public String getCrgid() {
        return crgid;
    }

    public String getOrderstr4alipay() {
        return orderstr4alipay;
    }

    public Orderparams4webchatBean getOrderparams4webchat() {
        return orderparams4webchat;
    }

    /**
     * WeChat pay request fields. Callers hand toString() to PayUtils.pay, so it gives these
     * fields as JSON under their wire names.
     */
    public static class Orderparams4webchatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
