/*
 * Holds shared constants: two string keys, a default topic value, integer codes for activity
 * requests and results, and two string task codes. Most request codes pair with a result code one
 * higher, such as 300 with 301, and each int request code here differs from every other one.
 */
package com.normera.ai.wnppt;

public class Constants {

    public static final String SAMPLETEXT = "SAMPLETEXT";
    public static final String STOPBGMUSIC = "STOPBGMUSIC";

    /**
     * This is a string, unlike the int codes below, so sharing digits with WX_REQUEST_CODE does
     * not make the two interchangeable.
     */
    public static final String HW_DEFAULT_TOPIC = "100";
    public static final int WX_REQUEST_CODE = 100; //微信相关
    public static final int WX_RESULT_CODE = 101;  //微信相关
    public static final int QQ_RESULT_CODE = 201;  //QQ相关
    public static final int DOWNLOAD_REQUEST_CODE = 300;
    public static final int DOWNLOAD_RESULT_CODE = 301;
    public static final int BROWSER_REQUEST_CODE = 400;  //浏览器
    public static final int BROWSER_RESULT_CODE = 401;
    public static final int COPYLINK_REQUEST_CODE = 500;   //复制链接
    public static final int COPYLINK_RESULT_CODE = 501;   //复制链接
    public static final int LOOPING_REQUEST_CODE = 600;
    public static final int LOOPING_RESULT_CODE = 601;
    /**
     * The local video and photo picker codes have no matching result constant here.
     */
    public static final int REQUEST_LOCAL_VIDEO = 4000;
    public static final int REQUEST_CODE_CHOOSE = 200;
    public static final int REQUEST_PHOTO_PICKER_SINGLE = 3000;
    public static final int REQUEST_PHOTO_PICKER_MULTI = 3001;
    public static final int VIDEO_REQUEST_CODE = 2000;
    public static final int VIDEO_RESULT_CODE = 2001;
    public static final int PUBLIC_REQUEST_CODE = 1000;
    public static final int PUBLIC_RESULT_CODE = 1001;
    /**
     * These task codes are strings rather than ints, so they must be compared with equals, not ==.
     */
    public static final String WatchVideoCode = "101001";//看视频
    public static final String PlayGameCode = "101002";//玩游戏


}
