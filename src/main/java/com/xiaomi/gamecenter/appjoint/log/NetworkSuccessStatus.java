package com.xiaomi.gamecenter.appjoint.log;

/**
 * Outcome of one log upload (ReportResult.status).
 */
public enum NetworkSuccessStatus {
    OK, FAILED
}
