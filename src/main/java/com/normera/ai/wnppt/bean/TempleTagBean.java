/*
 * Only select has a setter, so catname and cattype can be set only by reflection-based filling
 * such as JSON parsing, and otherwise stay null.
 */
package com.normera.ai.wnppt.bean;

/**
 * A template category (pptx/qrypptxtype); select is client state.
 */
public class TempleTagBean {

    private String catname;
    private String cattype;
    private boolean select;

    public String getCatname() {
        return catname;
    }

    public String getCattype() {
        return cattype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
