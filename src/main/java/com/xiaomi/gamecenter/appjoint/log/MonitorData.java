package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import java.util.List;

public class MonitorData {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String reportName;
    private String source;
    private List<MonitorTagData> tags;

    public MonitorData(List<MonitorTagData> list, String str) {
        this.tags = list;
        this.reportName = str;
        this.source = "sdkpay";
    }

    public MonitorData(List<MonitorTagData> list, String str, String str2) {
        this.tags = list;
        this.reportName = str;
        this.source = str2;
    }
}
