/*
 * Describes one work by wkid and wkname, plus a color string, a style string and a long utime.
 * Here catalogs is a single String rather than the structured lists of DaGangDetailsBean.
 */
package com.normera.ai.wnppt.bean;

public class DaGangWorksDetailsBean {

    private String wkid;
    private String wkname;
    private String catalogs;
    /**
     * A primitive long, so it reads as 0 until set instead of null.
     */
    private long utime;
    private String color;
    private String style;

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

    public String getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(String catalogs) {
        this.catalogs = catalogs;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
