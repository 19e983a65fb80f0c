package com.xiaomi.gamecenter.appjoint.utils;

import java.util.UUID;

public final class SocketTouch {
    /** A new random session token for a statistics session. */
    public static String getSessionToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
