package com.xiaomi.gamecenter.appjoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.protocol.SdkHttp;
import com.xiaomi.gamecenter.standin.MiSdkStandInServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The game's side of the SDK for the tests, against the stand-in services. The SDK keeps its state
 * in statics for the life of the process (here one Robolectric sandbox), so the services start and
 * setApplication and Init run once; each test then signs in and pays on its own.
 */
final class MiSdkRig {
    static MiSdkStandInServer server;
    static final AtomicReference<Integer> initCode = new AtomicReference<>();

    static final class Login {
        final int code;
        final MiAccountInfo account;

        Login(int code, MiAccountInfo account) {
            this.code = code;
            this.account = account;
        }
    }

    /** Records every result given to a pay listener. */
    static final class PayResults implements OnPayProcessListener {
        final List<Integer> codes = new ArrayList<>();
        final List<String> data = new ArrayList<>();

        @Override
        public void finishPayProcess(int code, String result) {
            codes.add(code);
            data.add(result);
        }
    }

    static Activity start() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (server == null) {
            server = new MiSdkStandInServer();
            System.setProperty(SdkHttp.HOST_PROPERTY, server.hostAndPort());
            MiCommplatform.setApplication(activity.getApplication());
            MiAppInfo appInfo = new MiAppInfo();
            appInfo.setAppId(MiSdkStandInServer.APP_ID);
            appInfo.setAppKey(MiSdkStandInServer.APP_KEY);
            MiCommplatform.Init(activity, appInfo, (code, msg) -> initCode.set(code));
        }
        return activity;
    }

    static Login login(Activity activity) {
        AtomicReference<Login> result = new AtomicReference<>();
        MiCommplatform.getInstance().miLogin(activity, (code, account) -> result.set(new Login(code, account)), 1, "mi_sdk", null);
        idleUntil(() -> result.get() != null);
        return result.get();
    }

    static MiBuyInfo buyInfo(String productCode) {
        MiBuyInfo info = new MiBuyInfo();
        info.setCpOrderId(MiCommplatform.getInstance().generateCpOrderId());
        info.setProductCode(productCode);
        info.setCount(1);
        return info;
    }

    /** Waits for the order the SDK makes next and returns it. */
    static MiSdkStandInServer.Order nextOrder(int ordersBefore) {
        idleUntil(() -> server.orders().size() > ordersBefore);
        return server.orders().get(ordersBefore);
    }

    /** Runs the main looper, where the SDK's callbacks arrive, until done or 10 s have passed. */
    static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
