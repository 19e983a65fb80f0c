/*
 * Carries a success flag set once in the constructor; the event holds no other state.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * OpenVipSucceedEvent,描述：开通会员成功
 */
public class OpenVipSucceedEvent {

    private boolean isSuccess;

    public OpenVipSucceedEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
