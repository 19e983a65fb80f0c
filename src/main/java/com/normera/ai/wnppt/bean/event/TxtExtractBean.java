/*
 * Carries extracted article text with three string labels: txtType, txtSource and type. All four
 * are set together in the constructor and stay mutable through setters. Nothing is validated, so
 * null or empty values pass straight through to whoever reads them.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * TxtExtractBean,描述：文章提取的事件
 */
public class TxtExtractBean {

    private String content;
    private String txtType;
    private String txtSource;
    /**
     * Kept apart from txtType: the two labels are stored and returned independently.
     */
    private String type;

    public TxtExtractBean(String content, String txtType, String txtSource, String type) {
        this.content = content;
        this.txtType = txtType;
        this.txtSource = txtSource;
        this.type = type;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTxtType() {
        return txtType;
    }

    public void setTxtType(String txtType) {
        this.txtType = txtType;
    }

    public String getTxtSource() {
        return txtSource;
    }

    public void setTxtSource(String txtSource) {
        this.txtSource = txtSource;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
