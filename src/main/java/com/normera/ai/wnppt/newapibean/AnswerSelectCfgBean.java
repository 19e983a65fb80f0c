/*
 * Groups five lists of Integer under the same short names that AnswerWordBean uses for single
 * Integer fields. Each list is null until it is set.
 */
package com.normera.ai.wnppt.newapibean;

import java.util.List;

public class AnswerSelectCfgBean {

    private List<Integer> rse;
    private List<Integer> gxie;
    private List<Integer> xxie;
    private List<Integer> kxie;
    private List<Integer> sxie;

    public List<Integer> getRse() {
        return rse;
    }

    /**
     * The setters keep the caller's list object itself and the getters return that same object.
     * Changes made through either side therefore show up here.
     */
    public void setRse(List<Integer> rse) {
        this.rse = rse;
    }

    public List<Integer> getGxie() {
        return gxie;
    }

    public void setGxie(List<Integer> gxie) {
        this.gxie = gxie;
    }

    public List<Integer> getXxie() {
        return xxie;
    }

    public void setXxie(List<Integer> xxie) {
        this.xxie = xxie;
    }

    public List<Integer> getKxie() {
        return kxie;
    }

    public void setKxie(List<Integer> kxie) {
        this.kxie = kxie;
    }

    public List<Integer> getSxie() {
        return sxie;
    }

    public void setSxie(List<Integer> sxie) {
        this.sxie = sxie;
    }
}
