package com.xiaomi.gamecenter.appjoint.log;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a log upload: the log entries, sent as JSON by SdkLogReporter.
 */
public class LogEntityBase {
    List<UploadJsonLogEntity> logs = new ArrayList<>();

    public List getLogs() {
        return logs;
    }
}
