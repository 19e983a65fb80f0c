/*
 * Inherits the title getter and setter from TagContentBean and adds its own boolean select, which
 * defaults to false.
 */
package com.normera.ai.wnppt.bean;

/**
 * ThemeBean,描述：PPT风格（标题 + 是否选中，客户端数据）
 */
public class ThemeBean extends TagContentBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
