/*
 * Carries five String values, one for each VIP or SVIP variant named by its field, each with a
 * matching getter and setter. Nothing ties the five values together or checks them.
 */
package com.normera.ai.wnppt.bean;

/**
 * VIP权益介绍图bean
 */
public class VipEquityImgBean {
    private String doubleVipImg;
    private String singleSvipImg;
    private String singleVipImg;
    private String otherSvipImg;
    private String lifelongSvipImg;

    public String getDoubleVipImg() {
        return doubleVipImg;
    }

    public void setDoubleVipImg(String doubleVipImg) {
        this.doubleVipImg = doubleVipImg;
    }

    public String getSingleSvipImg() {
        return singleSvipImg;
    }

    public void setSingleSvipImg(String singleSvipImg) {
        this.singleSvipImg = singleSvipImg;
    }

    public String getSingleVipImg() {
        return singleVipImg;
    }

    public void setSingleVipImg(String singleVipImg) {
        this.singleVipImg = singleVipImg;
    }

    public String getOtherSvipImg() {
        return otherSvipImg;
    }

    public void setOtherSvipImg(String otherSvipImg) {
        this.otherSvipImg = otherSvipImg;
    }

    public String getLifelongSvipImg() {
        return lifelongSvipImg;
    }

    public void setLifelongSvipImg(String lifelongSvipImg) {
        this.lifelongSvipImg = lifelongSvipImg;
    }
}
