/*
 * Holds two strings, moname and recnum; the JSON sketch shows recnum as the number 11, but this
 * class keeps it as a String.
 */
package com.normera.ai.wnppt.bean;

public class ModelBeianBean {
    // {"moname":"11","recnum":11}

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
