// Stand-in for the MiLink client's app description (com.mi.milink.sdk), which Maven Central does not
// serve: a bean built through its Builder.
package com.mi.milink.sdk.data;

import com.mi.milink.sdk.config.AppIpConfig;

/**
 * The Builder fills one instance in place and build returns that same object, so later setter
 * calls still change it; only the release channel can be read back.
 */
public class ClientAppInfo {
    private final int appId;
    private String appName;
    private String packageName;
    private String releaseChannel;
    private AppIpConfig ipConfig;
    private String versionName;
    private int versionCode;
    private int linkMode;

    private ClientAppInfo(int appId) {
        this.appId = appId;
    }

    public String getReleaseChannel() {
        return releaseChannel;
    }

    public static class Builder {
        private final ClientAppInfo info;

        public Builder(int appId) {
            info = new ClientAppInfo(appId);
        }

        public Builder setAppName(String appName) {
            info.appName = appName;
            return this;
        }

        public Builder setPackageName(String packageName) {
            info.packageName = packageName;
            return this;
        }

        public Builder setReleaseChannel(String releaseChannel) {
            info.releaseChannel = releaseChannel;
            return this;
        }

        public Builder setIPConfig(AppIpConfig ipConfig) {
            info.ipConfig = ipConfig;
            return this;
        }

        public Builder setVersionName(String versionName) {
            info.versionName = versionName;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            info.versionCode = versionCode;
            return this;
        }

        public Builder setLinkMode(int linkMode) {
            info.linkMode = linkMode;
            return this;
        }

        public ClientAppInfo build() {
            return info;
        }
    }
}
