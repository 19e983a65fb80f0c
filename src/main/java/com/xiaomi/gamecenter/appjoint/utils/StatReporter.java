package com.xiaomi.gamecenter.appjoint.utils;

import com.xiaomi.gamecenter.appjoint.log.Logger;

import java.util.Map;

/**
 * Statistics events built by ReportData. Each goes to the SDK log with its fields.
 */
public final class StatReporter {
    private static final StatReporter INSTANCE = new StatReporter();

    public static StatReporter getInstance() {
        return INSTANCE;
    }

    public void report(String action, Map<String, Object> fields) {
        Logger.debugWithTag(Logger.defaultTag + "_Stat", action + " " + fields);
    }
}
