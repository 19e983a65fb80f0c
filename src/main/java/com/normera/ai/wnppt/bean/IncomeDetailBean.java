/*
 * Holds eight values, all Strings, with no arithmetic of its own; amounts such as hdyj and xfje
 * must be parsed before any sum or comparison.
 */
package com.normera.ai.wnppt.bean;

public class IncomeDetailBean {

    private String yqrs;//邀请人数
    /**
     * The field order differs from the accessor order, which runs alphabetically from getHdyj to
     * getYqrs; this has no effect on behaviour.
     */
    private String jrxfy;
    private String xfbs;
    private String hdyj;//活动佣金
    private String jryj;
    private String jryq;
    private String jrxfc;
    /**
     * A blank or non-numeric value here makes Double.parseDouble or new BigDecimal throw
     * NumberFormatException, so parse defensively.
     */
    private String xfje;//消费金额

    public String getHdyj() {
        return hdyj;
    }

    public void setHdyj(String hdyj) {
        this.hdyj = hdyj;
    }

    public String getJrxfc() {
        return jrxfc;
    }

    public void setJrxfc(String jrxfc) {
        this.jrxfc = jrxfc;
    }

    public String getJrxfy() {
        return jrxfy;
    }

    public void setJrxfy(String jrxfy) {
        this.jrxfy = jrxfy;
    }

    public String getJryj() {
        return jryj;
    }

    public void setJryj(String jryj) {
        this.jryj = jryj;
    }

    public String getJryq() {
        return jryq;
    }

    public void setJryq(String jryq) {
        this.jryq = jryq;
    }

    public String getXfbs() {
        return xfbs;
    }

    public void setXfbs(String xfbs) {
        this.xfbs = xfbs;
    }

    public String getXfje() {
        return xfje;
    }

    public void setXfje(String xfje) {
        this.xfje = xfje;
    }

    public String getYqrs() {
        return yqrs;
    }

    public void setYqrs(String yqrs) {
        this.yqrs = yqrs;
    }

}
