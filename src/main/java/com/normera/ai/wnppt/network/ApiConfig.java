package com.normera.ai.wnppt.network;

/**
 * 接口
 */
public class ApiConfig {

    /**
     * The fields are static but not final. The URLs below are built once, when the class loads.
     * Changing hostName afterwards leaves those URLs unchanged.
     */
    public static String hostName = "https://service-one.example";
    public  static  String hostQsyNameApp = "https://service-two.example";
    public static String updateUserInfo = hostName + "/v2base/user/updateuserinfo";
    public static String rechargeCashRecord = hostName + "/v2base/business/qrycashrecharge";
    public static String addSuggest = hostName + "/v2base/common/addsuggest";
    public static String uploadImg = hostName + "/v2base/common/uploadimg";
}
