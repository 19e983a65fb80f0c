package com.xiaomi.gamecenter.appjoint.protocol;

/**
 * Protocol constants: service addresses and paths, the keys of the stored login token, and the AES
 * keys of the MiLink HTTP requests. The keys are this build's own, shared with the stand-in services
 * (stubs/server). SdkHttp.route points the hosts at another machine when wnppt.vendor.host is set.
 */
public final class ProDefine {
    public static final String LOGIN_URL_ONLINE = "https://gmsdk.example";
    public static final String LOGIN_URL_DEBUG = "http://203.0.113.2";
    public static final String SDK_URL_ONLINE = "https://sdk-service.example";
    public static final String SDK_URL_SANDBOX = "http://sdk-staging.example";

    public static final String initPath = "/milink/appunion.sdk.account.init";
    public static final String loginPath = "/milink/misdk.account.login";
    public static final String bindMidPath = "/milink/bsgsdk.account.bindmid";
    public static final String orderPath = "/sdkservice/api/order/create";

    /** Key of the init and bind requests (AESEncryption's String form). */
    public static final String aesPassword = "wnppt-milink-pwd";
    /** Key of the init and login request bodies and the login answer (bytes). */
    public static final String aesSecret = "wnppt-milink-sec";

    public static final String KEY_SIGN_EXTRA = "signExtra";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_SERVICE_TOKEN = "serviceToken";
    public static final String KEY_MI_ID = "miId";
    public static final String KEY_SESSION_ID = "sessionId";
    public static final String KEY_SECURITY_KEY = "securityKey";
    public static final String KEY_EXPIRE_TIME = "expireTime";

    public static final String TOKEN_FILE_PREFIX = "mi_token_";
    public static final String TOKEN_SEPARATOR = "\n";
    public static final String TOKEN_AES_KEY = "wnppt-token-key0";

    private ProDefine() {
    }
}
