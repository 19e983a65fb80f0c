/*
 * Holds one title string that can be read and replaced; ThemeBean extends it with a selection
 * flag.
 */
package com.normera.ai.wnppt.bean;

/**
 * TagContentBean,描述：标签文字（客户端数据）
 */
public class TagContentBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
