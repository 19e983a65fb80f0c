package com.xiaomi.gamecenter.appjoint.entry;

/**
 * Which SDK service SdkEncipher talks to: the online one or the sandbox.
 */
public enum DebugMode {
    ONLINE, SANDBOX
}
