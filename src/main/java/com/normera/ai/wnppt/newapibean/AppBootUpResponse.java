/*
 * Holds the values read from one startup reply as a single flat object, with a getter and a setter
 * for each. Almost every field is a String, including those whose names end in list or start with
 * is. Any splitting, number parsing or true/false test is done by the code that reads them. The
 * exceptions are rmb2jb, a primitive int, and rewardjb, a nested RewardjbBean whose two numbered
 * entries are mapped with Gson's SerializedName. Nothing here checks that related values arrive
 * together or are non-empty.
 */
package com.normera.ai.wnppt.newapibean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared. A new instance starts with every String and rewardjb null and rmb2jb
 * at 0 until a setter or deserializer fills them.
 */
public class AppBootUpResponse {

    private String alylogincode;
    private String alyloginsec;
    /**
     * appcfg is one String, not a nested object, and this class does not parse its content.
     */
    private String appcfg;
    private String audiotran;
    private String cplytab;
    private String friendqrpre;
    private String friendurlpre;
    private String guideto;
    /**
     * ischarge through iswechatpay are Strings, not booleans. Null, empty and arbitrary text are
     * all possible values, and the meaning of each is settled by whoever reads the field.
     */
    private String ischarge;
    private String iscrack;
    private String isminicheck;
    private String isminirefer;
    private String isopenvip;
    private String iswechatpay;
    /**
     * The five jb...list fields, like ttsjblist and vtimelist below, are single Strings despite
     * their names. This class holds no collections for them.
     */
    private String jbcashoutlist;
    private String jbrechargelist;
    private String jbsviplist;
    private String jbtasklist;
    private String jbviplist;
    private String miniios;
    /**
     * ossbucket, ossendpoint, osshttpurl and ossupdir are set and read one by one. Nothing ties
     * them together, so a partial reply leaves some of them null.
     */
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    private String qqhao;
    /**
     * rewardjb is the only nested object. It is null when the reply has no such entry, so check
     * getRewardjb() before calling its getters.
     */
    private RewardjbBean rewardjb;
    /**
     * rewardjbtotal is kept as a String even though the entries inside rewardjb are ints. This
     * class never compares or sums the two.
     */
    private String rewardjbtotal;
    /**
     * rmb2jb is a primitive int, so when the reply omits it, it stays 0, which cannot be told
     * apart from a real 0. A caller that divides by it must guard against 0.
     */
    private int rmb2jb;
    private String shareqrpre;
    private String startopenviptype;
    private String ttsjblist;
    private String vtimelist;
    private String wkshareurlpre;
    /**
     * The wx..., xm..., zfbappid and zjtd... values arrive as plain strings in this reply and live
     * only as long as this object. The class neither caches nor stores them anywhere else.
     */
    private String wxappid;
    private String wxappsecret;
    private String wxhao;
    private String wxqrurl;
    private String xmappid;
    private String xmappkey;
    private String xmappsecret;
    private String yymbtab;
    private String zfbappid;
    private String zjtdappid;
    private String zjtdappkey;
    private String zjtdappsecret;
    /**
     * isatwill and isforcevip follow the same String-flag pattern as the earlier is... fields.
     */
    private String isatwill;
    private String isforcevip;

    public String getAlylogincode() {
        return alylogincode;
    }

    public void setAlylogincode(String alylogincode) {
        this.alylogincode = alylogincode;
    }

    public String getAlyloginsec() {
        return alyloginsec;
    }

    public void setAlyloginsec(String alyloginsec) {
        this.alyloginsec = alyloginsec;
    }

    public String getAppcfg() {
        return appcfg;
    }

    public void setAppcfg(String appcfg) {
        this.appcfg = appcfg;
    }

    public String getAudiotran() {
        return audiotran;
    }

    public void setAudiotran(String audiotran) {
        this.audiotran = audiotran;
    }

    public String getCplytab() {
        return cplytab;
    }

    public void setCplytab(String cplytab) {
        this.cplytab = cplytab;
    }

    public String getFriendqrpre() {
        return friendqrpre;
    }

    public void setFriendqrpre(String friendqrpre) {
        this.friendqrpre = friendqrpre;
    }

    public String getFriendurlpre() {
        return friendurlpre;
    }

    public void setFriendurlpre(String friendurlpre) {
        this.friendurlpre = friendurlpre;
    }

    public String getGuideto() {
        return guideto;
    }

    public void setGuideto(String guideto) {
        this.guideto = guideto;
    }

    public String getIscharge() {
        return ischarge;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public String getIscrack() {
        return iscrack;
    }

    public void setIscrack(String iscrack) {
        this.iscrack = iscrack;
    }

    public String getIsminicheck() {
        return isminicheck;
    }

    public void setIsminicheck(String isminicheck) {
        this.isminicheck = isminicheck;
    }

    public String getIsminirefer() {
        return isminirefer;
    }

    public void setIsminirefer(String isminirefer) {
        this.isminirefer = isminirefer;
    }

    public String getIsopenvip() {
        return isopenvip;
    }

    public void setIsopenvip(String isopenvip) {
        this.isopenvip = isopenvip;
    }

    public String getIswechatpay() {
        return iswechatpay;
    }

    public void setIswechatpay(String iswechatpay) {
        this.iswechatpay = iswechatpay;
    }

    public String getJbcashoutlist() {
        return jbcashoutlist;
    }

    public void setJbcashoutlist(String jbcashoutlist) {
        this.jbcashoutlist = jbcashoutlist;
    }

    public String getJbrechargelist() {
        return jbrechargelist;
    }

    public void setJbrechargelist(String jbrechargelist) {
        this.jbrechargelist = jbrechargelist;
    }

    public String getJbsviplist() {
        return jbsviplist;
    }

    public void setJbsviplist(String jbsviplist) {
        this.jbsviplist = jbsviplist;
    }

    public String getJbtasklist() {
        return jbtasklist;
    }

    public void setJbtasklist(String jbtasklist) {
        this.jbtasklist = jbtasklist;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public void setJbviplist(String jbviplist) {
        this.jbviplist = jbviplist;
    }

    public String getMiniios() {
        return miniios;
    }

    public void setMiniios(String miniios) {
        this.miniios = miniios;
    }

    public String getOssbucket() {
        return ossbucket;
    }

    public void setOssbucket(String ossbucket) {
        this.ossbucket = ossbucket;
    }

    public String getOssendpoint() {
        return ossendpoint;
    }

    public void setOssendpoint(String ossendpoint) {
        this.ossendpoint = ossendpoint;
    }

    public String getOsshttpurl() {
        return osshttpurl;
    }

    public void setOsshttpurl(String osshttpurl) {
        this.osshttpurl = osshttpurl;
    }

    public String getOssupdir() {
        return ossupdir;
    }

    public void setOssupdir(String ossupdir) {
        this.ossupdir = ossupdir;
    }

    public String getQqhao() {
        return qqhao;
    }

    public void setQqhao(String qqhao) {
        this.qqhao = qqhao;
    }

    /**
     * Returns null if rewardjb was never set.
     */
    public RewardjbBean getRewardjb() {
        return rewardjb;
    }

    public void setRewardjb(RewardjbBean rewardjb) {
        this.rewardjb = rewardjb;
    }

    public String getRewardjbtotal() {
        return rewardjbtotal;
    }

    public void setRewardjbtotal(String rewardjbtotal) {
        this.rewardjbtotal = rewardjbtotal;
    }

    /**
     * Returns 0 when rmb2jb was never set.
     */
    public int getRmb2jb() {
        return rmb2jb;
    }

    public void setRmb2jb(int rmb2jb) {
        this.rmb2jb = rmb2jb;
    }

    public String getShareqrpre() {
        return shareqrpre;
    }

    public void setShareqrpre(String shareqrpre) {
        this.shareqrpre = shareqrpre;
    }

    public String getStartopenviptype() {
        return startopenviptype;
    }

    public void setStartopenviptype(String startopenviptype) {
        this.startopenviptype = startopenviptype;
    }

    public String getTtsjblist() {
        return ttsjblist;
    }

    public void setTtsjblist(String ttsjblist) {
        this.ttsjblist = ttsjblist;
    }

    public String getVtimelist() {
        return vtimelist;
    }

    public void setVtimelist(String vtimelist) {
        this.vtimelist = vtimelist;
    }

    public String getWkshareurlpre() {
        return wkshareurlpre;
    }

    public void setWkshareurlpre(String wkshareurlpre) {
        this.wkshareurlpre = wkshareurlpre;
    }

    public String getWxappid() {
        return wxappid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public String getWxappsecret() {
        return wxappsecret;
    }

    public void setWxappsecret(String wxappsecret) {
        this.wxappsecret = wxappsecret;
    }

    public String getWxhao() {
        return wxhao;
    }

    public void setWxhao(String wxhao) {
        this.wxhao = wxhao;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }

    public void setWxqrurl(String wxqrurl) {
        this.wxqrurl = wxqrurl;
    }

    public String getXmappid() {
        return xmappid;
    }

    public void setXmappid(String xmappid) {
        this.xmappid = xmappid;
    }

    public String getXmappkey() {
        return xmappkey;
    }

    public void setXmappkey(String xmappkey) {
        this.xmappkey = xmappkey;
    }

    public String getXmappsecret() {
        return xmappsecret;
    }

    public void setXmappsecret(String xmappsecret) {
        this.xmappsecret = xmappsecret;
    }

    public String getYymbtab() {
        return yymbtab;
    }

    public void setYymbtab(String yymbtab) {
        this.yymbtab = yymbtab;
    }

    public String getZfbappid() {
        return zfbappid;
    }

    public void setZfbappid(String zfbappid) {
        this.zfbappid = zfbappid;
    }

    public String getZjtdappid() {
        return zjtdappid;
    }

    public void setZjtdappid(String zjtdappid) {
        this.zjtdappid = zjtdappid;
    }

    public String getZjtdappkey() {
        return zjtdappkey;
    }

    public void setZjtdappkey(String zjtdappkey) {
        this.zjtdappkey = zjtdappkey;
    }

    public String getZjtdappsecret() {
        return zjtdappsecret;
    }

    public void setZjtdappsecret(String zjtdappsecret) {
        this.zjtdappsecret = zjtdappsecret;
    }

    public String getIsatwill() {
        return isatwill;
    }

    public void setIsatwill(String isatwill) {
        this.isatwill = isatwill;
    }

    public String getIsforcevip() {
        return isforcevip;
    }

    public void setIsforcevip(String isforcevip) {
        this.isforcevip = isforcevip;
    }

    public static class RewardjbBean {

        @SerializedName("1")
        private int rewardOne;
        @SerializedName("2")
        private int rewardTwo;

        public int getRewardTwo() {
            return rewardTwo;
        }

        public void setRewardTwo(int rewardTwo) {
            this.rewardTwo = rewardTwo;
        }

        public int getRewardOne() {
            return rewardOne;
        }

        public void setRewardOne(int rewardOne) {
            this.rewardOne = rewardOne;
        }
    }
}
