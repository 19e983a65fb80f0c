/*
 * Holds two strings fixed at construction; the run type is kept as text, so values such as 3 and 4
 * arrive as strings rather than numbers.
 */
package com.normera.ai.wnppt.bean.event;

/**
 * CrtrunlogEvent,描述：记录模板点击（runType 3 热门模板，4 分类模板；notes 模板名称）
 */
public class CrtrunlogEvent {

    private String runType;
    private String notes;

    public CrtrunlogEvent(String runType, String notes) {
        this.runType = runType;
        this.notes = notes;
    }

    public String getRunType() {
        return runType;
    }

    public String getNotes() {
        return notes;
    }
}
