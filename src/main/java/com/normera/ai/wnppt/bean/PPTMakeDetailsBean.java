/*
 * Carries one work's ids, names, download and preview URLs, its inputs (catalogs, color, style,
 * cover) and its progress, all through getters only. images stays a raw string that callers parse
 * into Image objects, each of which holds just a url.
 */
package com.normera.ai.wnppt.bean;

/**
 * A PPT work (pptx/qrywork, qrypptworks). prostatus: 2 done, 3 failed, otherwise still being
 * made. images is a JSON string of a List of Image (the page previews).
 */
public class PPTMakeDetailsBean {

    private String wkid;
    private String wkname;
    private String title;
    private String wkurl;
    private String pdfurl;
    private String picurl;
    private String ppturl;
    private String wkcover;
    private String coverid;
    private String catalogs;
    private String color;
    private String style;
    private String images;
    /**
     * Compare it with 2 and 3 to tell done from failed. It is an int, so a missing field reads as
     * 0, which counts as still in progress.
     */
    private int prostatus;
    private long utime;

    public String getWkid() {
        return wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public String getTitle() {
        return title;
    }

    public String getWkurl() {
        return wkurl;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getPpturl() {
        return ppturl;
    }

    public String getWkcover() {
        return wkcover;
    }

    public String getCoverid() {
        return coverid;
    }

    public String getCatalogs() {
        return catalogs;
    }

    public String getColor() {
        return color;
    }

    public String getStyle() {
        return style;
    }

    public String getImages() {
        return images;
    }

    public int getProstatus() {
        return prostatus;
    }

    public long getUtime() {
        return utime;
    }

    public static class Image {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
