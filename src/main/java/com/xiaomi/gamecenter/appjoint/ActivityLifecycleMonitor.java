/*
 * Logs at debug level, by the activity's class name, each time one of the game's activities is
 * resumed or paused once INSTANCE is registered with the Application; the other lifecycle
 * callbacks do nothing.
 */
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

/**
 * Registered by MiCommplatform.setApplication. Logs when the game's activities come to the front
 * and leave it.
 */
final class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Hook for hot patches; MiHotPatchUtils installs none, so the methods below run their own
     * bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The one shared object; it keeps no per-activity state, so a single instance serves every
     * activity.
     */
    static final ActivityLifecycleMonitor INSTANCE = new ActivityLifecycleMonitor();

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.debug("activity resumed: " + activity.getClass().getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.debug("activity paused: " + activity.getClass().getName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
