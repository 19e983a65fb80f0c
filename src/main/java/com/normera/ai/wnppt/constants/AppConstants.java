/*
 * Shared constants: a broadcast action and receiver class name, a request code, and two code sets
 * for document interpretation, one for source type and one for processing status.
 */
package com.normera.ai.wnppt.constants;

public class AppConstants {

    public final static String BROADCAST_ACTION = "com.normera.ai.wnppt.coupon.action";
    public final static String BROADCAST_CLASS_NAME = "com.normera.ai.wnppt.service.MyBroadcastReceiver";
    public static final int REQUEST_CODE_PUBLIC = 100;
    /**
     * Type codes are the numeric strings 1 to 4, so compare them with equals rather than ==.
     */
    public static final String DOC_INTERPRETATION_TYPE_DOC = "1";
    public static final String DOC_INTERPRETATION_TYPE_PAPER = "2";
    public static final String DOC_INTERPRETATION_TYPE_BOOK = "3";
    public static final String DOC_INTERPRETATION_TYPE_WEB = "4";
    /**
     * Status codes 1 to 7 are a separate set from the type codes, so a string such as 1 means
     * something different depending on which field it is matched against.
     */
    public static final String DOC_INTERPRETATION_STATUS_UPLOADING= "1";    //  文件上传中
    public static final String DOC_INTERPRETATION_STATUS_UPLOAD_FAILED= "2";    //  文件上传失败
    public static final String DOC_INTERPRETATION_STATUS_ANALYSIS_SUCCEED = "3";    //文件解析成功
    public static final String DOC_INTERPRETATION_STATUS_ANALYSIS_FAILED = "4";    //文件解析失败
    public static final String DOC_INTERPRETATION_STATUS_ING = "5";    //进行中
    public static final String DOC_INTERPRETATION_STATUS_SUCCEED = "6";    //文件解析提取成功
    public static final String DOC_INTERPRETATION_STATUS_FAILED = "7";    //文件解析提取失败



}
