/*
 * Holds eight Integer values, five of them under the names AnswerSelectCfgBean uses for lists. The
 * fields are boxed, so an unset value is null rather than 0. Check a getter's result before
 * unboxing it.
 */
package com.normera.ai.wnppt.newapibean;

public class AnswerWordBean {

    /**
     * znxz, zysc and gjctq have no counterpart in AnswerSelectCfgBean.
     */
    private Integer znxz;
    private Integer rse;
    private Integer gxie;
    private Integer xxie;
    private Integer kxie;
    private Integer sxie;
    private Integer zysc;
    private Integer gjctq;

    public Integer getZnxz() {
        return znxz;
    }

    public void setZnxz(Integer znxz) {
        this.znxz = znxz;
    }

    public Integer getRse() {
        return rse;
    }

    public void setRse(Integer rse) {
        this.rse = rse;
    }

    public Integer getGxie() {
        return gxie;
    }

    public void setGxie(Integer gxie) {
        this.gxie = gxie;
    }

    public Integer getXxie() {
        return xxie;
    }

    public void setXxie(Integer xxie) {
        this.xxie = xxie;
    }

    public Integer getKxie() {
        return kxie;
    }

    public void setKxie(Integer kxie) {
        this.kxie = kxie;
    }

    public Integer getSxie() {
        return sxie;
    }

    public void setSxie(Integer sxie) {
        this.sxie = sxie;
    }

    public Integer getZysc() {
        return zysc;
    }

    public void setZysc(Integer zysc) {
        this.zysc = zysc;
    }

    public Integer getGjctq() {
        return gjctq;
    }

    public void setGjctq(Integer gjctq) {
        this.gjctq = gjctq;
    }
}
