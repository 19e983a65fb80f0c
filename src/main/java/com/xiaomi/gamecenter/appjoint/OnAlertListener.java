package com.xiaomi.gamecenter.appjoint;

/**
 * Set through MiCommplatform.setOnAlertListener. No SDK alert is raised in this build.
 */
public interface OnAlertListener {
}
