package com.xiaomi.gamecenter.appjoint;

import android.content.Context;

/**
 * Hot patches are not loaded in this build: no ChangeQuickRedirect is ever installed, so every
 * method runs its own body.
 */
final class MiHotPatchUtils {
    static void initHotPatch(Context context) {
    }
}
