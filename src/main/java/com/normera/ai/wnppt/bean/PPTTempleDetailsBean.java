/*
 * Mutable holder for one template entry: category name and type, ctime as a long, description,
 * cover, name, work and PDF addresses, page count and picurl, each with a plain getter and setter.
 * No field is validated, so empty or null addresses pass through unchanged.
 */
package com.normera.ai.wnppt.bean;

/**
 * 详情
 */
public class PPTTempleDetailsBean {
    private String catname;//分类名称
    private String cattype;//分类类型
    /**
     * long, so millisecond-sized numbers fit without overflow; it reads 0 when never set.
     */
    private long ctime;//时间
    private String desp;//描述
    private String wkcover;//封面
    private String wkname;//名称
    private String wkurl;//作品地址
    private String pdfurl;//PDF地址
    /**
     * int with default 0, so an entry whose count was never set cannot be told apart from one set
     * to zero.
     */
    private int pagecount;//页数
    /**
     * Has no field comment, unlike the fields above, and its accessors sit before the others, but
     * it is read and written the same way.
     */
    private String picurl;
    public String getPicurl() {
        return picurl;
    }
    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getCattype() {
        return cattype;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getWkcover() {
        return wkcover;
    }

    public void setWkcover(String wkcover) {
        this.wkcover = wkcover;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public String getWkurl() {
        return wkurl;
    }

    public void setWkurl(String wkurl) {
        this.wkurl = wkurl;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }
}
