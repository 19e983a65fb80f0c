/*
 * Holds a report name, a source label and a list of MonitorTagData, with no getters; the two
 * constructors differ only in how source is set.
 */
package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import java.util.List;

public class MonitorData {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String reportName;
    private String source;
    private List<MonitorTagData> tags;

    /**
     * Source is fixed to "sdkpay", and the tags list is kept by reference.
     */
    public MonitorData(List<MonitorTagData> tags, String reportName) {
        this.tags = tags;
        this.reportName = reportName;
        this.source = "sdkpay";
    }

    public MonitorData(List<MonitorTagData> tags, String reportName, String source) {
        this.tags = tags;
        this.reportName = reportName;
        this.source = source;
    }
}
