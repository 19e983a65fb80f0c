/*
 * Wraps one status string set at construction; nothing checks that it is one of the listed values.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * CouponStatusEvent,描述：优惠券状态变化（get 领取，used 已使用，timeout 过期）
 */
public class CouponStatusEvent {

    private String status;

    public CouponStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
