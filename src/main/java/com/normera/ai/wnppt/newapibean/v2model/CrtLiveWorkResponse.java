/*
 * Mutable pair of strings, shareurl and wkid, each null until set; wkid has the same name and type
 * as in WorkInfoResponse and QryLiveWorkResponse.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class CrtLiveWorkResponse {

    private String shareurl;
    private String wkid;

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
