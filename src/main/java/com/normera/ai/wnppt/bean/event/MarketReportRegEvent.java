/*
 * Carries one boolean fixed at construction; it has no setter, so an instance never changes after
 * creation.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * MarketReportRegEvent,描述：新用户注册，上报渠道注册数据
 */
public class MarketReportRegEvent {

    private boolean isUpdate;

    public MarketReportRegEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
