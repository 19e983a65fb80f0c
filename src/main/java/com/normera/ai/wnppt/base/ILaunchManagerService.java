/*
 * Declares the activity-launch method that BaseFragment gets from Fragment's startActivity.
 */
package com.normera.ai.wnppt.base;

import android.content.Intent;

public interface ILaunchManagerService {
    void startActivity(Intent intent);
}
