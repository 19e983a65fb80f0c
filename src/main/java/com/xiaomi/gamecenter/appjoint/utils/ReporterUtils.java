/*
 * Turns report points into tagged SDK log lines through one shared instance. getInstance creates
 * that instance with a null app id when init has not run, and init replaces it. xmsdkReport
 * serializes a MonitorTagData of the code, the lowercased type name and the current time to JSON,
 * after a "<type>_report&" prefix. The static index only grows, through ChangeIndex, and is read
 * by callers such as the login job.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.log.MonitorTagData;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;
import com.xiaomi.gson.Gson;

import java.util.Locale;

/**
 * The SDK's report points. Each goes to the SDK log; a login or pay point is written as
 * "login_report&{json}" or "pay_report&{json}", which the runtime log collects as MonitorTagData.
 * The index counts logins and numbers their runtime logs.
 */
public final class ReporterUtils {
    private static final String TAG = Logger.defaultTag + "_Report";
    private static volatile ReporterUtils instance;
    private static int index;
    private final String appId;

    private ReporterUtils(String appId) {
        this.appId = appId;
    }

    public static void init(Context context, String appId) {
        instance = new ReporterUtils(appId);
    }

    public static ReporterUtils getInstance() {
        if (instance == null) {
            instance = new ReporterUtils(null);
        }
        return instance;
    }

    public static int getIndex() {
        return index;
    }

    public static void ChangeIndex() {
        index++;
    }

    public static void FastXmsdkReport(Context context, int code) {
        // The context is not used, and each fast report is filed as a login point.
        getInstance().xmsdkReport(code, ReportType.LOGIN);
    }

    public void xmsdkReport(int code, ReportType type) {
        // For example, ReportType.LOGIN gives "login", so the line starts "login_report&".
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        String kind = type.name().toLowerCase(Locale.ROOT);
        String json = new Gson().toJson(new MonitorTagData(String.valueOf(code), kind, System.currentTimeMillis()));
        Logger.debugWithTag(TAG, kind + "_report&" + json);
    }

    public void report(int code) {
        Logger.debugWithTag(TAG, "report " + code + " appId:" + appId);
    }

    public void report(ReportInfo info) {
        Logger.debugWithTag(TAG, "report page " + info.getPageName() + " " + info.getReportType() + " session:" + info.getSessionId());
    }

    public void xmsdkReportCp(String keyPath) {
        Logger.debugWithTag(TAG, "key path " + keyPath);
    }

    public void reportLive() {
        Logger.debugWithTag(TAG, "live appId:" + appId);
    }
}
