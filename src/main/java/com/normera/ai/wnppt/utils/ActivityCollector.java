package com.normera.ai.wnppt.utils;

import com.normera.ai.wnppt.manager.AppManager;

/**
 * The open activities are kept by AppManager (BaseActivity registers each one there).
 */
public class ActivityCollector {

    public static void finishActivity(Class<?> cls) {
        AppManager.getAppManager().finishActivity(cls);
    }
}
