/*
 * Mutable price entry in which every amount, period and time value is a String, so arithmetic or
 * numeric comparison needs parsing first. Beyond the fields in the JSON sketch, it carries
 * viptype, vipdesp, an auto-pay group (autormb, autopaytype, paytime), pid and share, and a
 * yh-prefixed group, all null until set. Two UI-side booleans, isSelected and isCouponSelected,
 * start false and change only through their setters.
 */
package com.normera.ai.wnppt.bean;

/**
 * 会员 价格实体
 */
/*
 {
            "rmb": "1",
            "jb": "2",
            "rmbshow": "3",
            "per": "4",
            "pertype": "week",
            "time": "1571299521",
            "time2": "1571299521",
            "vipname": "haha",
            "rmbshowname": "haha"
        }
         */
public class SVipPriceModel {

    /**
     * Parsing with new BigDecimal(getRmb()) or Double.parseDouble throws NumberFormatException on
     * non-numeric text, such as an empty string, so check the value first.
     */
    private String rmb;//原价，

    private String viptype;//会员type
    private String jb;//花费价格
    private String rmbshow;//显示价格
    /**
     * per and pertype are read together; the example pairs per "4" with pertype "week", while the
     * field comment lists month and year. pertype is not checked, so any text is stored.
     */
    private String per;//num
    private String pertype;//月年 month 月 year 年
    /**
     * The example is the ten-digit text "1571299521"; as a String it cannot overflow, but it must
     * be parsed before values can be compared or sorted numerically.
     */
    private String time;//时间
    private String time2;//时间，备用
    private String vipdesp;//描述
    private String vipname;//名称
    private String rmbshowname;//续费金额

    /**
     * This field and the four after it do not appear in the JSON sketch, so they remain null
     * unless set explicitly.
     */
    private String autormb;
    private String autopaytype;
    private String paytime;
    private String pid;
    private String share;

    /**
     * The five yh-prefixed fields form their own group and are all null until set; check for null
     * before parsing yhrmb or yhjb.
     */
    private String yhrmb;
    private String yhjb;
    private String yhtype;
    private String yhqid;
    private String yhdesp;

    /**
     * The explicit false is the same as Java's default; the accessors are isSelected() and
     * setSelected(), not getIsSelected().
     */
    private boolean isSelected = false;

    /**
     * Independent of isSelected, since nothing here ties the two together, so both can be true at
     * the same time; any exclusive choice across entries is up to the caller.
     */
    private boolean isCouponSelected = false;


    public String getViptype() {
        return viptype;
    }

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

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getYhrmb() {
        return yhrmb;
    }

    public void setYhrmb(String yhrmb) {
        this.yhrmb = yhrmb;
    }

    public String getYhjb() {
        return yhjb;
    }

    public void setYhjb(String yhjb) {
        this.yhjb = yhjb;
    }

    public String getYhtype() {
        return yhtype;
    }

    public void setYhtype(String yhtype) {
        this.yhtype = yhtype;
    }

    public String getYhqid() {
        return yhqid;
    }

    public void setYhqid(String yhqid) {
        this.yhqid = yhqid;
    }

    public String getYhdesp() {
        return yhdesp;
    }

    public void setYhdesp(String yhdesp) {
        this.yhdesp = yhdesp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCouponSelected() {
        return isCouponSelected;
    }

    public void setCouponSelected(boolean couponSelected) {
        isCouponSelected = couponSelected;
    }
}
