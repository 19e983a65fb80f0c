/*
 * Carries a crgId string with an update flag. The constructor requires both, and setters let a
 * receiver change either one without creating a new object.
 */
package com.normera.ai.wnppt.bean.event;

public class MarketReportPayEvent {

    private String crgId;
    private boolean isUpdate;

    public MarketReportPayEvent(String crgId, boolean isUpdate) {
        this.crgId = crgId;
        this.isUpdate = isUpdate;
    }

    public String getCrgId() {
        return crgId;
    }

    public void setCrgId(String crgId) {
        this.crgId = crgId;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
