/*
 * Lazily created singleton that posts log entities as JSON and holds the runtime log writer of the
 * current flow. report() picks one of four fixed URLs from the debug flag and the entity's type,
 * then sends through a BasicAuthConnection and returns its ReportResult.
 */
package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.gson.Gson;

public class SdkLogReporter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String monitorUrl = "https://sdk-service.example/sdkservice/api/log/reportmonitordata";
    private static SdkLogReporter instance;
    public static String onlineLogUrl = "https://sdk-service.example/sdkservice/api/log/reportsdkonlinelog";
    public static String stagingMonitorUrl = "http://sdk-staging.example/sdkservice/api/log/reportmonitordata";
    public static String stagingOnlineLogUrl = "http://sdk-staging.example/sdkservice/api/log/reportsdkonlinelog";

    /** Runtime logs are uploaded only when the host app turns this on. */
    public static boolean uploadEnabled = false;
    /** The runtime log of the flow in progress, opened and finished by ActionTracker. */
    volatile RuntimeLogWriter writer;

    private SdkLogReporter() {
    }

    public final boolean isUploadEnabled() {
        return uploadEnabled;
    }

    /**
     * writer is read once into a local, so a concurrent switch to null between the check and the
     * call can't break it; with no writer the line is dropped.
     */
    public final void writeLog(String appId, String fuid, String line) {
        RuntimeLogWriter current = writer;
        if (current != null) {
            current.enqueue(line);
        }
    }

    public static SdkLogReporter getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 694, new Class[0], SdkLogReporter.class);
        if (proxyResult.isSupported) {
            return (SdkLogReporter) proxyResult.result;
        }
        // The second null check inside the class lock keeps two racing threads from each creating
        // an instance.
        if (instance == null) {
            synchronized (SdkLogReporter.class) {
                if (instance == null) {
                    instance = new SdkLogReporter();
                }
            }
        }
        return instance;
    }

    public final ReportResult report(LogEntityBase msg) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 695, new Class[]{LogEntityBase.class}, ReportResult.class);
        if (proxyResult.isSupported) {
            return (ReportResult) proxyResult.result;
        }
        // Debug mode picks the staging host; an UploadJsonPayMonitorEntity then switches to the
        // monitor path, and any other entity uses the online-log path.
        String reportUrl = DebugUtils.isSdkDebugEnabled() ? stagingOnlineLogUrl : onlineLogUrl;
        if (msg instanceof UploadJsonPayMonitorEntity) {
            if (DebugUtils.isSdkDebugEnabled()) {
                reportUrl = stagingMonitorUrl;
            } else {
                reportUrl = monitorUrl;
            }
        }
        BasicAuthConnection connection = new BasicAuthConnection(reportUrl);
        // init() must run before post(), which sends msg serialized by Gson.
        connection.init();
        return connection.post(new Gson().toJson(msg));
    }
}
