/*
 * Holds a status string fixed at construction; no check limits it to the two listed values.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * KeyboardEvent,描述：软键盘显示（show）或隐藏（hide）
 */
public class KeyboardEvent {

    private String status;

    public KeyboardEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
