/*
 * Carries one refresh flag set in the constructor and exposed only through a getter, so instances
 * never change.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * RefreshAnswerEvent,描述：切换了回答模型
 */
public class RefreshAnswerEvent {

    private boolean isRefresh;

    public RefreshAnswerEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
