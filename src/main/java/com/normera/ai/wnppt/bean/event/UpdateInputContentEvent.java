/*
 * Holds one string fixed at construction and returned unchanged by its getter; null or empty text
 * is accepted as is.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * UpdateInputContentEvent,描述：全屏输入后回填的内容
 */
public class UpdateInputContentEvent {

    private String inputContent;

    public UpdateInputContentEvent(String inputContent) {
        this.inputContent = inputContent;
    }

    public String getInputContent() {
        return inputContent;
    }
}
