/*
 * Gathers app-wide settings into one mutable object: two price lists of CiShuBaoPriceBean and
 * BuyTimesPriceBean, a nested CouponConfigBean, and a long run of scalar options. Every field is
 * private and reachable only through its plain getter and setter, with no validation, defaults or
 * derived values. Most switches and counts are held as String rather than boolean or int, so
 * callers decide how to read them. The four Integer fields are boxed and stay null until set.
 */
package com.normera.ai.wnppt.bean;

import java.util.List;

public class AppCfgBean {
    /**
     * Kept as a String flag; nothing here converts it, so any comparison against an expected value
     * is done by the caller.
     */
    private String isopengetvip;
    /**
     * Both price lists start null and are stored and returned by reference, so a caller that
     * mutates the list obtained from getCishubao or getZwpgcishubao changes this config's own
     * list.
     */
    private List<CiShuBaoPriceBean> cishubao;
    private List<BuyTimesPriceBean> zwpgcishubao;
    /**
     * Stays null until setCouponconfig is called. CouponConfigBean has only an all-arguments
     * constructor, so whoever fills this field must supply all eight values.
     */
    private CouponConfigBean couponconfig;
    /**
     * Held as text; any numeric use requires parsing by the caller.
     */
    private String getvipday;
    private String viplimittype;
    private String pszwprompt;
    private String zwrsprompt;
    private String zwxxprompt;
    private String customerserviceconfig;
    private String customerserviceqrcode;
    private String invitationurl;
    private String kfurl;
    private String qyid;
    private String qsyappid;
    private String qsyappsecret;
    private String vipequityimg;
    private String tutorialurl;
    /**
     * Boxed Integer, so it is null when never set; unboxing it into an int without a null check
     * would throw NullPointerException.
     */
    private Integer maxWords;
    private String speechvender;

    /**
     * No method here ties issensitivecheck, isopenthirdcheck and thirdcheckcount together; any
     * rule linking the flags to the count lives with the callers.
     */
    private String issensitivecheck;
    private String isopenthirdcheck;
    /**
     * Boxed like maxWords and opporegvalue, so the same null check applies before unboxing.
     */
    private Integer thirdcheckcount;

    private String companytype;
    /**
     * The three report fields are plain strings with no shared logic; only opporeport has an
     * Integer companion, opporegvalue.
     */
    private String xiaomireport;
    private String vivoreport;
    private String opporeport;
    private Integer opporegvalue;
    /**
     * ttslimit and auditionnumber are Strings, so any limit or count they carry must be parsed
     * before comparison; a blank or non-numeric value would make Integer.parseInt throw
     * NumberFormatException.
     */
    private String ttslimit;
    private String auditionnumber;
    private String rightsInterestsImgUrl;

    /**
     * Returns the stored list itself, possibly null, rather than a copy.
     */
    public List<CiShuBaoPriceBean> getCishubao() {
        return cishubao;
    }

    /**
     * Replaces the reference outright; the previous list is not merged or cleared.
     */
    public void setCishubao(List<CiShuBaoPriceBean> cishubao) {
        this.cishubao = cishubao;
    }

    public String getIsopengetvip() {
        return isopengetvip;
    }

    public void setIsopengetvip(String isopengetvip) {
        this.isopengetvip = isopengetvip;
    }

    public String getGetvipday() {
        return getvipday;
    }

    public void setGetvipday(String getvipday) {
        this.getvipday = getvipday;
    }

    public String getViplimittype() {
        return viplimittype;
    }

    public void setViplimittype(String viplimittype) {
        this.viplimittype = viplimittype;
    }

    public String getZwrsprompt() {
        return zwrsprompt;
    }

    public void setZwrsprompt(String zwrsprompt) {
        this.zwrsprompt = zwrsprompt;
    }

    public String getZwxxprompt() {
        return zwxxprompt;
    }

    public void setZwxxprompt(String zwxxprompt) {
        this.zwxxprompt = zwxxprompt;
    }

    public String getPszwprompt() {
        return pszwprompt;
    }

    public void setPszwprompt(String pszwprompt) {
        this.pszwprompt = pszwprompt;
    }

    public List<BuyTimesPriceBean> getZwpgcishubao() {
        return zwpgcishubao;
    }

    public void setZwpgcishubao(List<BuyTimesPriceBean> zwpgcishubao) {
        this.zwpgcishubao = zwpgcishubao;
    }

    public CouponConfigBean getCouponconfig() {
        return couponconfig;
    }

    public void setCouponconfig(CouponConfigBean couponconfig) {
        this.couponconfig = couponconfig;
    }

    public String getCustomerserviceconfig() {
        return customerserviceconfig;
    }

    public void setCustomerserviceconfig(String customerserviceconfig) {
        this.customerserviceconfig = customerserviceconfig;
    }

    public String getCustomerserviceqrcode() {
        return customerserviceqrcode;
    }

    public void setCustomerserviceqrcode(String customerserviceqrcode) {
        this.customerserviceqrcode = customerserviceqrcode;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getKfurl() {
        return kfurl;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public String getQsyappid() {
        return qsyappid;
    }

    public void setQsyappid(String qsyappid) {
        this.qsyappid = qsyappid;
    }

    public String getQsyappsecret() {
        return qsyappsecret;
    }

    public void setQsyappsecret(String qsyappsecret) {
        this.qsyappsecret = qsyappsecret;
    }

    public String getVipequityimg() {
        return vipequityimg;
    }

    public void setVipequityimg(String vipequityimg) {
        this.vipequityimg = vipequityimg;
    }

    public String getInvitationurl() {
        return invitationurl;
    }

    public void setInvitationurl(String invitationurl) {
        this.invitationurl = invitationurl;
    }

    public String getTutorialurl() {
        return tutorialurl;
    }

    public void setTutorialurl(String tutorialurl) {
        this.tutorialurl = tutorialurl;
    }

    public Integer getMaxWords() {
        return maxWords;
    }

    public void setMaxWords(Integer maxWords) {
        this.maxWords = maxWords;
    }

    public String getSpeechvender() {
        return speechvender;
    }

    public void setSpeechvender(String speechvender) {
        this.speechvender = speechvender;
    }

    public String getIssensitivecheck() {
        return issensitivecheck;
    }

    public void setIssensitivecheck(String issensitivecheck) {
        this.issensitivecheck = issensitivecheck;
    }

    public String getIsopenthirdcheck() {
        return isopenthirdcheck;
    }

    public void setIsopenthirdcheck(String isopenthirdcheck) {
        this.isopenthirdcheck = isopenthirdcheck;
    }

    public Integer getThirdcheckcount() {
        return thirdcheckcount;
    }

    public void setThirdcheckcount(Integer thirdcheckcount) {
        this.thirdcheckcount = thirdcheckcount;
    }

    public String getCompanytype() {
        return companytype;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public String getXiaomireport() {
        return xiaomireport;
    }

    public void setXiaomireport(String xiaomireport) {
        this.xiaomireport = xiaomireport;
    }

    public String getVivoreport() {
        return vivoreport;
    }

    public void setVivoreport(String vivoreport) {
        this.vivoreport = vivoreport;
    }

    public String getOpporeport() {
        return opporeport;
    }

    public void setOpporeport(String opporeport) {
        this.opporeport = opporeport;
    }

    public Integer getOpporegvalue() {
        return opporegvalue;
    }

    public void setOpporegvalue(Integer opporegvalue) {
        this.opporegvalue = opporegvalue;
    }

    public String getTtslimit() {
        return ttslimit;
    }

    public void setTtslimit(String ttslimit) {
        this.ttslimit = ttslimit;
    }

    public String getAuditionnumber() {
        return auditionnumber;
    }

    public void setAuditionnumber(String auditionnumber) {
        this.auditionnumber = auditionnumber;
    }

    public String getRightsInterestsImgUrl() {
        return rightsInterestsImgUrl;
    }

    public void setRightsInterestsImgUrl(String rightsInterestsImgUrl) {
        this.rightsInterestsImgUrl = rightsInterestsImgUrl;
    }
}
