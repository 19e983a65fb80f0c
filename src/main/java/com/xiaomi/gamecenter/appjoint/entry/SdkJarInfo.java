/*
 * Carries an SDK version string, set through its one setter.
 */
package com.xiaomi.gamecenter.appjoint.entry;

public class SdkJarInfo {
    private String sdkVersion;

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
