/*
 * Mutable holder for three int counters, vipnum, buynum and freenum; each getter returns its field
 * and each setter overwrites it without any range or sign check.
 */
package com.normera.ai.wnppt.bean;

public class MakeCiShuBean {
    private int vipnum;//vip次数
    private int buynum;//购买次数
    private int freenum;//免费次数

    public int getVipnum() {
        return vipnum;
    }

    public void setVipnum(int vipnum) {
        this.vipnum = vipnum;
    }

    public int getBuynum() {
        return buynum;
    }

    public void setBuynum(int buynum) {
        this.buynum = buynum;
    }


    public int getFreenum() {
        return freenum;
    }

    public void setFreenum(int freenum) {
        this.freenum = freenum;
    }


}
