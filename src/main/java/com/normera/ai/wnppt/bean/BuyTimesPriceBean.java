/*
 * Describes one price entry with four text values (per, rmb, csnum, rmbshow) and a selected flag.
 * The only constructor takes all five, so there is no no-argument way to create one.
 */
package com.normera.ai.wnppt.bean;

public class BuyTimesPriceBean {
    private String per;
    private String rmb;
    private String csnum;
    private String rmbshow;

    /**
     * The only non-String field; setSelected changes it in place on this one entry, so clearing
     * the flag on other entries in a list when one is chosen is left to the caller.
     */
    private boolean selected;

    public BuyTimesPriceBean(String per, String rmb, String csnum, String rmbshow, boolean selected) {
        this.per = per;
        this.rmb = rmb;
        this.csnum = csnum;
        this.rmbshow = rmbshow;
        this.selected = selected;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getCsnum() {
        return csnum;
    }

    public void setCsnum(String csnum) {
        this.csnum = csnum;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public void setRmbshow(String rmbshow) {
        this.rmbshow = rmbshow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
