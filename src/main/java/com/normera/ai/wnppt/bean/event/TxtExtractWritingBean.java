/*
 * Two-field form of TxtExtractBean that holds only content and txtType, without the source and
 * type labels. Both are set at construction and can still be changed afterward.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * TxtExtractWritingBean,描述：文章提取事件 (撰写的)
 */
public class TxtExtractWritingBean {

    private String content;
    private String txtType;

    public TxtExtractWritingBean(String content, String txtType) {
        this.content = content;
        this.txtType = txtType;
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
}
