/*
 * Holds three strings, uptype, apkurl and despimgurl, read back unchanged through getters. uptype
 * is text, so callers compare it as a string rather than a number.
 */
package com.normera.ai.wnppt.bean;

public class CheckVersionResponse {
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
