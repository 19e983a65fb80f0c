package com.normera.ai.wnppt.bean;

/**
 * A VIP benefit: image, title and whether it is the highlighted one.
 */
public class VipQuanYiBean {

    private String imgUrl;
    private String title;
    private boolean select;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
