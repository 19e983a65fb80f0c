/*
 * Has the same five fields, constructor and accessors as BuyTimesPriceBean, field for field, but
 * is a separate type. A list of one cannot be passed where a list of the other is expected without
 * converting each entry.
 */
package com.normera.ai.wnppt.bean;

public class CompositionCorrectTimesPriceBean {
    private String per;
    private String rmb;
    private String csnum;
    private String rmbshow;

    private boolean selected;

    /**
     * All five values are required; there is no no-argument constructor, so every instance is
     * built with its selected state decided up front.
     */
    public CompositionCorrectTimesPriceBean(String per, String rmb, String csnum, String rmbshow, boolean selected) {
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
