/*
 * Screen orientation of the game; MiAppInfo defaults to vertical.
 */
package com.xiaomi.gamecenter.appjoint.entry;

public enum ScreenOrientation {
    vertical, horizontal
}
