// Stand-in for the Umeng common SDK (com.umeng.commonsdk). The served com.umeng.umsdk:common 9.5.6
// cannot load on a JVM: its classes are version 51 without StackMapTable (VerifyError), and asms
// needs a native library. Analytics is a service this build does not include: nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    /** Calls back once, from a background thread as the SDK does; "" as there is no OAID provider here. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Thread(() -> listener.onGetOaid(""), "umeng-oaid").start();
    }
}
