/*
 * Holds one user's record as twenty-five String properties, each with a plain getter and setter
 * pair and no other logic. No field has a default, a conversion or a check. A property that is
 * never set reads back as null, and any text passed in, including empty text, is stored exactly as
 * given. Callers that need any type other than text must parse the returned value themselves and
 * decide how to treat null.
 */
package com.normera.ai.wnppt.bean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null
 * and is filled only through the setters.
 */
public class UserRichResponse {

    private String ctime;
    private String granum;
    private String jb;
    private String jbcash;
    private String jbcashed;
    private String jbcashedrmb;
    private String jbcashrmb;
    private String jbfgran;
    private String jbfson;
    private String sonnum;
    private String status;
    private String uid;
    private String utime;
    private String vippower;
    private String viptime;
    private String viptype;
    /**
     * Although the name reads like a yes/no flag, the value is a String, so callers must compare
     * text rather than test a boolean. It can also be null when unset.
     */
    private String isvalidvip;
    private String jbcashidx;
    private String dayjbcash;
    private String daysons;
    private String daygrandsons;
    private String dayjbcashrmb;
    /**
     * Like isvalidvip, this is kept as text rather than a boolean and is null until set. The two
     * values are stored independently and nothing keeps them consistent.
     */
    private String isvalidsvip;
    private String sviptype;
    private String sviptime;

    /**
     * Every getter returns the stored reference directly. Strings are immutable, so a caller
     * cannot change the stored value through what it receives.
     */
    public String getCtime() {
        return ctime;
    }

    /**
     * Every setter accepts null and stores it, which clears the field. No setter checks format or
     * length.
     */
    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getGranum() {
        return granum;
    }

    public void setGranum(String granum) {
        this.granum = granum;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getJbcash() {
        return jbcash;
    }

    public void setJbcash(String jbcash) {
        this.jbcash = jbcash;
    }

    public String getJbcashed() {
        return jbcashed;
    }

    public void setJbcashed(String jbcashed) {
        this.jbcashed = jbcashed;
    }

    public String getJbcashedrmb() {
        return jbcashedrmb;
    }

    public void setJbcashedrmb(String jbcashedrmb) {
        this.jbcashedrmb = jbcashedrmb;
    }

    public String getJbcashrmb() {
        return jbcashrmb;
    }

    public void setJbcashrmb(String jbcashrmb) {
        this.jbcashrmb = jbcashrmb;
    }

    public String getJbfgran() {
        return jbfgran;
    }

    public void setJbfgran(String jbfgran) {
        this.jbfgran = jbfgran;
    }

    public String getJbfson() {
        return jbfson;
    }

    public void setJbfson(String jbfson) {
        this.jbfson = jbfson;
    }

    public String getSonnum() {
        return sonnum;
    }

    public void setSonnum(String sonnum) {
        this.sonnum = sonnum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getVippower() {
        return vippower;
    }

    public void setVippower(String vippower) {
        this.vippower = vippower;
    }

    public String getViptime() {
        return viptime;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public String getViptype() {
        return viptype;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }

    public String getIsvalidvip() {
        return isvalidvip;
    }

    public void setIsvalidvip(String isvalidvip) {
        this.isvalidvip = isvalidvip;
    }

    public String getJbcashidx() {
        return jbcashidx;
    }

    public void setJbcashidx(String jbcashidx) {
        this.jbcashidx = jbcashidx;
    }

    public String getDayjbcash() {
        return dayjbcash;
    }

    public void setDayjbcash(String dayjbcash) {
        this.dayjbcash = dayjbcash;
    }

    public String getDaysons() {
        return daysons;
    }

    public void setDaysons(String daysons) {
        this.daysons = daysons;
    }

    public String getDaygrandsons() {
        return daygrandsons;
    }

    public void setDaygrandsons(String daygrandsons) {
        this.daygrandsons = daygrandsons;
    }

    public String getDayjbcashrmb() {
        return dayjbcashrmb;
    }

    public void setDayjbcashrmb(String dayjbcashrmb) {
        this.dayjbcashrmb = dayjbcashrmb;
    }

    public String getIsvalidsvip() {
        return isvalidsvip;
    }

    public void setIsvalidsvip(String isvalidsvip) {
        this.isvalidsvip = isvalidsvip;
    }

    public String getSviptype() {
        return sviptype;
    }

    public void setSviptype(String sviptype) {
        this.sviptype = sviptype;
    }

    public String getSviptime() {
        return sviptime;
    }

    public void setSviptime(String sviptime) {
        this.sviptime = sviptime;
    }
}
