package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;

import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.protocol.SdkHttp;
import com.xiaomi.gamecenter.standin.MiSdkStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Example of a game using the SDK, against the stand-in services on 127.0.0.1: setApplication, Init,
 * miLogin and miUniPay, printing each callback's result. Nobody pays, so the pay ends unpaid (185).
 * Not part of the test run; run it alone (the SDK's state lives for the whole process):
 * mvn -B -ntp test -Dtest=MiSdkExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK is a library: no app of its own
public class MiSdkExample {

    @Test
    public void run() throws Exception {
        try (MiSdkStandInServer services = new MiSdkStandInServer()) {
            System.setProperty(SdkHttp.HOST_PROPERTY, services.hostAndPort());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            List<String> results = new ArrayList<>();

            MiCommplatform.setApplication(activity.getApplication());
            MiAppInfo appInfo = new MiAppInfo();
            appInfo.setAppId(MiSdkStandInServer.APP_ID);
            appInfo.setAppKey(MiSdkStandInServer.APP_KEY);
            MiCommplatform.Init(activity, appInfo, (code, msg) -> print(results, "Init -> " + code));

            MiCommplatform.getInstance().miLogin(activity, (code, account) -> print(results, "miLogin -> " + code + " " + account),
                    1, "mi_sdk", null);
            MiSdkRig.idleUntil(() -> results.size() == 2);

            MiBuyInfo buyInfo = new MiBuyInfo();
            buyInfo.setCpOrderId(MiCommplatform.getInstance().generateCpOrderId());
            buyInfo.setProductCode("gem_600");
            buyInfo.setCount(1);
            int started = MiCommplatform.getInstance().miUniPay(activity, buyInfo, (code, data) -> print(results, "miUniPay -> " + code + " " + data));
            System.out.println("miUniPay returned " + started);
            MiSdkRig.idleUntil(() -> results.size() == 3);
        }
    }

    private static void print(List<String> results, String line) {
        results.add(line);
        System.out.println(line);
    }
}
