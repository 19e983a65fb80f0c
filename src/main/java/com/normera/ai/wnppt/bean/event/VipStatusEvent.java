/*
 * Holds one vip flag given to the constructor and exposed read-only afterwards.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * VipStatusEvent,描述：会员状态已变更
 */
public class VipStatusEvent {

    private boolean isVip;

    public VipStatusEvent(boolean isVip) {
        this.isVip = isVip;
    }

    public boolean isVip() {
        return isVip;
    }
}
