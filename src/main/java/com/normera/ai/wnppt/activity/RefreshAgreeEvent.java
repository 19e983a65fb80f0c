/*
 * Carries one boolean, fixed at construction and read through isRefresh; nothing can change it
 * afterwards.
 */
package com.normera.ai.wnppt.activity;

/**
 * RefreshAgreeEvent,描述：自动续费协议勾选结果（OpenVipActivity 同包使用，未导入）
 */
public class RefreshAgreeEvent {

    private boolean isRefresh;

    public RefreshAgreeEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
