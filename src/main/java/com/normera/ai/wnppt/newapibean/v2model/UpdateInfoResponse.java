/*
 * Holds three String values, each null until its setter runs, with no validation or URL parsing in
 * the accessors.
 */
package com.normera.ai.wnppt.newapibean.v2model;

public class UpdateInfoResponse {

    private String uptype;
    private String apkurl;
    private String despimgurl;

    public String getUptype() {
        return uptype;
    }

    public void setUptype(String uptype) {
        this.uptype = uptype;
    }

    public String getApkurl() {
        return apkurl;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public String getDespimgurl() {
        return despimgurl;
    }

    public void setDespimgurl(String despimgurl) {
        this.despimgurl = despimgurl;
    }
}
