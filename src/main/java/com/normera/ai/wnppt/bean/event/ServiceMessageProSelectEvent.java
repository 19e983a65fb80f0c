/*
 * Carries a selected-product value as one string. The field has no access modifier, so classes in
 * this package can reach it directly as well as through the accessors.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * ServiceMessageProSelectEvent,描述：更新消息的选中的商品
 */
public class ServiceMessageProSelectEvent {

    String selectProString;

    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() {
        return selectProString;
    }

    public void setSelectProString(String selectProString) {
        this.selectProString = selectProString;
    }
}
