/*
 * Keeps one process-wide list of open Activities so pages can be closed one at a time, by class or
 * all at once. Every public method is synchronized on the single instance. Each finishing path
 * takes the page out of the list before calling finish(), so the list does not keep a page that
 * this class closed.
 */
package com.normera.ai.wnppt.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity stack: BaseActivity adds every page in onCreate. Pages finished elsewhere are dropped
 * the next time the stack is touched.
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        prune();
        // The contains check keeps the same page from being listed twice if it is added again.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        // A page that is already finishing is not finished a second time; null is ignored above.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类名的所有Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes entries from activityStack.
        // getClass().equals matches the exact class only, so subclasses of cls stay open.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }

    private void prune() {
        // Walks from the end so that removing index i does not shift entries that are still to be
        // checked.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.isFinishing() || activity.isDestroyed()) {
                activityStack.remove(i);
            }
        }
    }
}
