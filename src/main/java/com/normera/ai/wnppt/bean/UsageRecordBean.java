package com.normera.ai.wnppt.bean;

/**
 * One usage record from user/consume/qryList: what was used, when (epoch ms) and how many times.
 */
public class UsageRecordBean {

    private long ctime;
    private String notes;
    private int usageCount;

    public long getCtime() {
        return ctime;
    }

    public String getNotes() {
        return notes;
    }

    public int getUsageCount() {
        return usageCount;
    }
}
