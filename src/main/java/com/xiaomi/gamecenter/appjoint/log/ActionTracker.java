package com.xiaomi.gamecenter.appjoint.log;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the SDK's login and pay flows. When log upload is on (SdkLogReporter.uploadEnabled), the log
 * lines of a flow also go to a RuntimeLogWriter from begin to end; ending the flow uploads its log.
 */
public final class ActionTracker {
    private static final ActionTracker INSTANCE = new ActionTracker();
    private final Map<String, Long> started = new ConcurrentHashMap<>();
    private Context context;
    private String writerAction;

    public static ActionTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx, String appId) {
        context = ctx.getApplicationContext();
    }

    public void onInitFinished() {
        Logger.info("SDK init steps done");
    }

    public synchronized void begin(String appId, String action, int index) {
        started.put(action, System.currentTimeMillis());
        SdkLogReporter reporter = SdkLogReporter.getInstance();
        if (context != null && reporter.isUploadEnabled() && reporter.writer == null) {
            String path = new File(context.getFilesDir(), "mi_runtime_" + action + "_" + index + ".log").getPath();
            reporter.writer = new RuntimeLogWriter(path, String.valueOf(index), action);
            writerAction = action;
            new Thread(reporter.writer, "MiSDK-runtime-log").start();
        }
        // RuntimeLoggerUploader finds a login log by this line ("login index")
        Logger.info(action + " index " + index + " appId:" + appId);
    }

    public synchronized void end(String appId, String action) {
        Long start = started.remove(action);
        if (start != null) {
            Logger.info(action + " finished in " + (System.currentTimeMillis() - start) + " ms");
        }
        SdkLogReporter reporter = SdkLogReporter.getInstance();
        if (reporter.writer != null && action.equals(writerAction)) {
            reporter.writer.finish();
            reporter.writer = null;
        }
    }
}
