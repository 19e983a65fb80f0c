package com.xiaomi.gamecenter.appjoint.pay;

/**
 * 用以配置测试类参数
 */
public class SDKConfig {

    /**
     * 线下调试
     */
    public static boolean debugMode = false;

    /**
     * 测试支付环境
     */
    public static boolean testMode = false;

    /**
     * 沙箱环境
     */
    public static boolean sandboxMode = false;
}
