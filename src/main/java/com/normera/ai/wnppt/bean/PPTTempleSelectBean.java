package com.normera.ai.wnppt.bean;

/**
 * A template cover to pick (pptx/getcovers). select and selectIndex (1 or 2, its number among
 * the selected covers of the two-template dialog) are client state.
 */
public class PPTTempleSelectBean {

    private String coverid;
    private String coverimage;
    private boolean select;
    private int selectIndex;

    public String getCoverid() {
        return coverid;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
