/*
 * Flat mutable holder for one record with no nesting. It repeats every field of
 * QryLiveWorkListResponse.ListBean except isShowEdit, with the same types, and adds crgid,
 * exttype, initprice, isurgent, operalog, phonenum, price, qd and remarks. No field is derived or
 * checked, and nothing here converts between this class and ListBean, so moving values across
 * means copying them field by field.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class QryLiveWorkResponse {

    private String bgmusic;
    private String bgname;
    private String cover;
    private String crgid;
    private String crgstatus;
    /**
     * ctime is a primitive long, as is utime, so both read 0 when absent.
     */
    private long ctime;
    private String did;
    private String exttype;
    /**
     * id and txtnum are primitive ints with the same 0 default, matching their types in ListBean.
     */
    private int id;
    /**
     * initprice, price and orderamount are Strings; compare them only after parsing, since text
     * order ranks "9.5" above "10".
     */
    private String initprice;
    /**
     * isurgent is text rather than a boolean, so tests must match the exact value used by the
     * filler and allow null.
     */
    private String isurgent;
    /**
     * operalog and remarks are free text; no length or format limit is enforced here.
     */
    private String operalog;
    private String orderamount;
    /**
     * phonenum is kept as a String, which preserves leading zeros and separators that a numeric
     * type would drop.
     */
    private String phonenum;
    private String price;
    private String processstatus;
    private String qd;
    private String remarks;
    private String shareurl;
    private String speakerid;
    private String speakername;
    private String status;
    /**
     * syurl1, syurl2, url1 and url2 are separate Strings; none is filled from another, so each can
     * be null independently.
     */
    private String syurl1;
    private String syurl2;
    private int txtnum;
    private String uid;
    private String url1;
    private String url2;
    private long utime;
    private String ver;
    private String videocover;
    private String videoswitch;
    /**
     * videourl, videocover and videoswitch are separate Strings; nothing here requires videourl to
     * be set when videoswitch is, or the reverse.
     */
    private String videourl;
    private String voicetext;
    private String wkid;
    private String wkname;

    public String getBgmusic() {
        return bgmusic;
    }

    public void setBgmusic(String bgmusic) {
        this.bgmusic = bgmusic;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCrgid() {
        return crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getExttype() {
        return exttype;
    }

    public void setExttype(String exttype) {
        this.exttype = exttype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOperalog() {
        return operalog;
    }

    public void setOperalog(String operalog) {
        this.operalog = operalog;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInitprice() {
        return initprice;
    }

    public void setInitprice(String initprice) {
        this.initprice = initprice;
    }

    public String getProcessstatus() {
        return processstatus;
    }

    public void setProcessstatus(String processstatus) {
        this.processstatus = processstatus;
    }

    public String getQd() {
        return qd;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
    }

    public String getSpeakername() {
        return speakername;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSyurl1() {
        return syurl1;
    }

    public void setSyurl1(String syurl1) {
        this.syurl1 = syurl1;
    }

    public String getSyurl2() {
        return syurl2;
    }

    public void setSyurl2(String syurl2) {
        this.syurl2 = syurl2;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public String getVideoswitch() {
        return videoswitch;
    }

    public void setVideoswitch(String videoswitch) {
        this.videoswitch = videoswitch;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    /**
     * Because the field is a String, its accessors follow the getIsurgent/setIsurgent pattern and
     * name the property isurgent, unlike the boolean is-prefixed flags in the other classes, whose
     * property names drop the "is".
     */
    public String getIsurgent() {
        return isurgent;
    }

    public void setIsurgent(String isurgent) {
        this.isurgent = isurgent;
    }
}
