/*
 * Holds a single boolean given to the constructor and exposed read-only through isRefresh.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * RefreshRecordEvent,描述：刷新写作记录
 */
public class RefreshRecordEvent {

    private boolean isRefresh;

    public RefreshRecordEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
