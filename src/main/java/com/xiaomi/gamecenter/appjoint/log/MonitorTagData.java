package com.xiaomi.gamecenter.appjoint.log;

/**
 * One report point of a login or pay flow, as ReporterUtils logs it after "login_report&" or
 * "pay_report&" (JSON). The runtime log collects them into the upload's MonitorData.
 */
public class MonitorTagData {
    String tag;
    String type;
    long time;

    public MonitorTagData(String tag, String type, long time) {
        this.tag = tag;
        this.type = type;
        this.time = time;
    }
}
