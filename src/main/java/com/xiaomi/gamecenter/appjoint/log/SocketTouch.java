/*
 * Holds only a patch hook and a private static int that starts at -1.
 */
package com.xiaomi.gamecenter.appjoint.log;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

public class SocketTouch {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static int cachedValue = -1;
}
