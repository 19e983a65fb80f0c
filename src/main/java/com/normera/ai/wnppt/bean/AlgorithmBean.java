/*
 * Pairs a moname string with a recnum string; recnum is held as text, not a number, so callers
 * must parse it themselves.
 */
package com.normera.ai.wnppt.bean;

public class AlgorithmBean {

    private String moname;
    private String recnum;

    public String getMoname() {
        return moname;
    }

    public void setMoname(String moname) {
        this.moname = moname;
    }

    public String getRecnum() {
        return recnum;
    }

    public void setRecnum(String recnum) {
        this.recnum = recnum;
    }
}
