/*
 * Response holder for an mp3 upload: rc, rd and rid as Strings, mp3url and shareurl, and expire as
 * an int. The example shows rc "0" with rd "OK" and does not include mp3url or shareurl; fields
 * that are never set stay null, and expire stays 0.
 */
package com.normera.ai.wnppt.bean;

/**
 * 直接上传mp3后返回数据
 {
 "rc": "0",
 "rd": "OK",
 "rid": "111113",
 "expire": 955222
 }
 */
public class UploadMp3Response {

    private String rc;
    private String rd;
    private String rid;
    private String mp3url;
    private String shareurl;
    /**
     * int is large enough for the example 955222; any value above 2147483647 would not fit in this
     * type.
     */
    private int expire;

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getMp3url() {
        return mp3url;
    }

    public void setMp3url(String mp3url) {
        this.mp3url = mp3url;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
