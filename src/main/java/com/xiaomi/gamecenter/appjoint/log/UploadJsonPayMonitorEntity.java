/*
 * Log entity carrying monitor data beside its list of log entries; report() sends this type to a
 * monitor URL rather than the online-log one.
 */
package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.util.List;

public class UploadJsonPayMonitorEntity extends LogEntityBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MonitorData monitorData;

    public UploadJsonPayMonitorEntity(List<UploadJsonLogEntity> logs, MonitorData monitorData) {
        this.logs = logs;
        this.monitorData = monitorData;
    }

    /**
     * Returns the inherited list unless a patch handles the call.
     */
    @Override
    public final List getLogs() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 747, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return super.getLogs();
    }
}
