/*
 * Holds the VIP price reply: a promoter flag, a payment-provider flag, and coin price lists and
 * upgrade tips for VIP and SVIP, each as a String.
 */
package com.normera.ai.wnppt.newapibean;

public class VipPricesResponse {
    /**
     * Held as text; this class does not define which values it accepts.
     */
    private String code24wx;//是 是否加入推广员
    private String iswcp;//是 WCP短信支付提供商
    /**
     * The price lists arrive as single Strings, not Java lists, so callers must split or parse
     * them to show separate prices.
     */
    private String jbsviplist;//是 聚币个人SVIP价格列表
    private String jbsviptip;//是 聚币个人SVIP升级的提示
    private String jbviplist;//是 聚币个人VIP价格列表
    private String jbviptip;//是 聚币个人VIP升级的提示

    public String getCode24wx() {
        return code24wx;
    }

    public void setCode24wx(String code24wx) {
        this.code24wx = code24wx;
    }

    public String getIswcp() {
        return iswcp;
    }

    public void setIswcp(String iswcp) {
        this.iswcp = iswcp;
    }

    public String getJbsviplist() {
        return jbsviplist;
    }

    public void setJbsviplist(String jbsviplist) {
        this.jbsviplist = jbsviplist;
    }

    public String getJbsviptip() {
        return jbsviptip;
    }

    public void setJbsviptip(String jbsviptip) {
        this.jbsviptip = jbsviptip;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public void setJbviplist(String jbviplist) {
        this.jbviplist = jbviplist;
    }

    public String getJbviptip() {
        return jbviptip;
    }

    public void setJbviptip(String jbviptip) {
        this.jbviptip = jbviptip;
    }
}
