/*
 * Plain data holder for one VIP price option, read and written only through getter/setter pairs
 * that hold no logic. Every field except isSelected is a String with no parsing or checks, so
 * callers convert values themselves. isSelected is the one flag and starts false.
 */
package com.normera.ai.wnppt.model;

public class VipPriceModel {

    /**
     * String fields stay null until set, so the getter for any value never assigned returns null.
     */
    private String viptype;
    private String rmb;
    private String jb;
    private String rmbshow;
    private String per;
    private String pertype;
    private String time;
    private String time2;
    private String vipdesp;
    private String vipname;
    private String rmbshowname;
    private String autormb;
    private String autopaytype;
    private String paytime;
    private String pid;
    /**
     * The explicit false matches the Java default: new objects start unselected, and only
     * setSelected changes it.
     */
    private boolean isSelected = false;

    public String getViptype() {
        return viptype;
    }

    /**
     * Setters store the argument as given, null or empty included, and nothing ties one field to
     * another.
     */
    public void setViptype(String viptype) {
        this.viptype = viptype;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public void setRmbshow(String rmbshow) {
        this.rmbshow = rmbshow;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getPertype() {
        return pertype;
    }

    public void setPertype(String pertype) {
        this.pertype = pertype;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime2() {
        return time2;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public String getVipdesp() {
        return vipdesp;
    }

    public void setVipdesp(String vipdesp) {
        this.vipdesp = vipdesp;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getRmbshowname() {
        return rmbshowname;
    }

    public void setRmbshowname(String rmbshowname) {
        this.rmbshowname = rmbshowname;
    }

    public String getAutormb() {
        return autormb;
    }

    public void setAutormb(String autormb) {
        this.autormb = autormb;
    }

    public String getAutopaytype() {
        return autopaytype;
    }

    public void setAutopaytype(String autopaytype) {
        this.autopaytype = autopaytype;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter drops the is-prefix, so the field is written without this. and nothing is
     * shadowed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
