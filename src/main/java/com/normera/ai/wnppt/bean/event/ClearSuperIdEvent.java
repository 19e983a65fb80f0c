/*
 * Carries one boolean fixed at construction; it has no setter, so each instance stays unchanged.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * ClearSuperIdEvent,描述：清除超级会员订单号
 */
public class ClearSuperIdEvent {

    private boolean isClear;

    public ClearSuperIdEvent(boolean isClear) {
        this.isClear = isClear;
    }

    public boolean isClear() {
        return isClear;
    }
}
