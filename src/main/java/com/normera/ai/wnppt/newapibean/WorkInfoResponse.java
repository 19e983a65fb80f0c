/*
 * Mutable holder for five string values with plain accessors and no validation; every field starts
 * null and keeps whatever reference its setter receives.
 */
package com.normera.ai.wnppt.newapibean;

public class WorkInfoResponse {

    private String wkid;
    private String wkname;
    private String beforetext;
    private String aftertext;
    /**
     * utime is kept as a String here, unlike the long utime in FolderResponse, so a caller needing
     * a number must parse it and handle NumberFormatException or null.
     */
    private String utime;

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

    public String getBeforetext() {
        return beforetext;
    }

    public void setBeforetext(String beforetext) {
        this.beforetext = beforetext;
    }

    public String getAftertext() {
        return aftertext;
    }

    public void setAftertext(String aftertext) {
        this.aftertext = aftertext;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
