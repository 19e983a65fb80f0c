package com.xiaomi.gamecenter.appjoint.oauth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xiaomi.gamecenter.appjoint.oauth";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30600;
  public static final String VERSION_NAME = "3.6.0";
  public static final String COMMIT_ID = "4eb887489bc775f20fb07db98d7957623143df39";
  public static final String SDK_VERSION_CODE = "SDK_APP_3.6.0";
  public static final String PATCH_VERSION_CODE = "30600";
  public static final String BUILD_TIME = "20230829134957";
  public static final String CLIENT = "miapp";
  public static final String ACTION_OPERATOR_PAY = "miapp";
}
