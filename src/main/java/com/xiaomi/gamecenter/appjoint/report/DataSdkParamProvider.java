/*
 * Answers the data SDK's per-key header lookups from values held in SdkConfig; ReportData.init
 * registers an instance with DataSDK.initHeader, and the SDK then calls getParam with each key it
 * needs.
 */
package com.xiaomi.gamecenter.appjoint.report;

import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.HeaderParamProvider;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public final class DataSdkParamProvider implements HeaderParamProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    DataSdkParamProvider() {
    }

    @Override
    public final String getParam(String key) {
        // If the installed patch handles this method, its result replaces the lookup below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 949, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        switch (key) {
            case "imeiMd5":
                return SdkConfig.imeiMd5;
            case "imeiSha1":
                return SdkConfig.imeiSha1;
            case "ua":
                return SdkConfig.ua;
            case "oaid":
                return SdkConfig.getOaid();
            // Unknown keys get an empty string rather than null.
            default:
                return "";
        }
    }
}
