package com.normera.ai.wnppt;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.normera.ai.wnppt";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "defaultQD";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String CHANNEL_KEY = "132410";
  public static final String HOST_APP = "https://api.service.example";
  public static final String HOST_BASE = "https://api.service.example";
  public static final String HOST_OPPO = "https://api.ads.heytapmobi.com";
  public static final String HOST_TEST = "http://192.168.31.233:20003";
  public static final String HOST_VIVO = "https://marketing-api.vivo.com.cn";
  public static final String HOST_XIAOMI = "http://trail.e.mi.com";
  public static final String HTTP_QSY = "https://api-sv.videoparse.cn";
}
