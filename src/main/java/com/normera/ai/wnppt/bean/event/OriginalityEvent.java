/*
 * Holds one originality value as a String, set in the constructor and replaceable through
 * setOriginality. No parsing or range check is done.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * OriginalityEvent,描述：修改原创度
 */
public class OriginalityEvent {

    private String originality;

    public OriginalityEvent(String originality) {
        this.originality = originality;
    }

    public String getOriginality() {
        return originality;
    }

    public void setOriginality(String originality) {
        this.originality = originality;
    }
}
