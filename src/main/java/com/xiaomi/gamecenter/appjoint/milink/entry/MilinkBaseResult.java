package com.xiaomi.gamecenter.appjoint.milink.entry;

import com.google.protobuf.GeneratedMessageV3;

/**
 * A MiLink answer read from JSON; toProto gives the protobuf message the request returns.
 */
public abstract class MilinkBaseResult {
    protected int retCode;

    public int getRetCode() {
        return retCode;
    }

    public abstract GeneratedMessageV3 toProto();
}
