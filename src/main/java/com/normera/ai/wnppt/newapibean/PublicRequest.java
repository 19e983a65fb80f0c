/*
 * Base for request bodies that carry seven common fields: time, channel, two ids, device, user and
 * app version. Subclasses such as Feedback2Request and UpdateUserInfoRequest pass these through
 * this constructor, and V2Request.wrap puts the same seven keys into a map.
 */
package com.normera.ai.wnppt.newapibean;

public class PublicRequest {
    //时间，格式为YYYYmmddHHMMSS
    private String t;
    //渠道
    private String qd;
    //运营ID
    private String bimei;
    // 系统ID
    private String simei;
    //设备ID
    private String did;
    //用户ID
    private String uid;
    //应用版本号，如v1.0.0
    private String ver;

    /**
     * The only constructor takes all seven values, so there is no no-argument form; each value is
     * stored as given, null included.
     */
    public PublicRequest(String t, String qd, String bimei, String simei, String did, String uid, String ver) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
    }

    /**
     * V2Request produces this same 14-digit layout: four digits of year followed by two digits
     * each for month, day, 24-hour hour, minute and second.
     */
    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public String getBimei() {
        return bimei;
    }

    public void setBimei(String bimei) {
        this.bimei = bimei;
    }

    public String getSimei() {
        return simei;
    }

    public void setSimei(String simei) {
        this.simei = simei;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
