/*
 * Holds one message string fixed at construction; nothing limits it to the two values listed.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * GoWorksEvent,描述：跳转我的作品（ppt 或 dagang），粘性事件
 */
public class GoWorksEvent {

    private String message;

    public GoWorksEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
