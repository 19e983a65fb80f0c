/*
 * Outcome of one log post: a message and a status that uploadLog compares with OK.
 */
package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

public class ReportResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    String message;
    NetworkSuccessStatus status;

    ReportResult() {
    }
}
