/*
 * Carries one boolean fixed at construction and exposed read-only by isUpdate; the class keeps no
 * other state.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * UpdateUserInfoEvent,描述：重新查询用户信息（登录为true，注销为false）
 */
public class UpdateUserInfoEvent {

    private boolean isUpdate;

    public UpdateUserInfoEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
