package com.normera.ai.wnppt.network;

/**
 * 接口
 */
public class ApiConfig {

    /**
     * The fields are static but not final. The URLs below are built once, when the class loads.
     * Changing hostName afterwards leaves those URLs unchanged.
     */
    public static String hostName = host("https://service-one.example");
    public  static  String hostQsyNameApp = host("https://service-two.example");
    public static String updateUserInfo = hostName + "/v2base/user/updateuserinfo";
    public static String rechargeCashRecord = hostName + "/v2base/business/qrycashrecharge";
    public static String addSuggest = hostName + "/v2base/common/addsuggest";
    public static String uploadImg = hostName + "/v2base/common/uploadimg";

    /**
     * The one host setting: when the system property wnppt.host is set (e.g. http://127.0.0.1:8090),
     * it replaces the scheme and host of every server URL the app names; unset, the URL stays.
     */
    public static String host(String url) {
        String host = System.getProperty("wnppt.host");
        return host == null || host.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", host);
    }
}
