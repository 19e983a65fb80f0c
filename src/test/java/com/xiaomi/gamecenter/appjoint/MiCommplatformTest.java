/*
 * Checks MiCommplatform's init, login, pay, subscribe and log upload against MiSdkRig.server. Each
 * test gets a fresh activity from MiSdkRig.start, but the server, setApplication and Init are set
 * up only on that method's first call in the process. The SDK's init check therefore depends on
 * state shared by all tests. Orders and log uploads build up on the shared server, so tests note
 * the count before acting and read the entry at that index. Static flags a test changes are put
 * back in finally blocks, so later tests see the values they had before.
 */
package com.xiaomi.gamecenter.appjoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xiaomi.gamecenter.appjoint.log.SdkLogReporter;
import com.xiaomi.gamecenter.standin.MiSdkStandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The SDK's jobs against the stand-in sign-in and billing services (MiSdkStandInServer). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK is a library: no app of its own
public class MiCommplatformTest {
    /**
     * Set anew before every test; the SDK calls in each test are made with this activity.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = MiSdkRig.start();
    }

    @Test
    public void initPassesWithTheRegisteredAppIdAndKey() {
        // the real init runs on the first login: the service checks app id, key and signature
        assertEquals(-3007, MiSdkRig.login(activity).code);
        // The init callback has fired, with -2001, by the time the login returns, and
        // mInitNotPassed is false afterwards.
        assertEquals(Integer.valueOf(-2001), MiSdkRig.initCode.get());
        assertFalse(MiCommplatform.mInitNotPassed);
        // initCalls.get(0) is the first init call the shared server has recorded in this process.
        // It must carry exactly the registered key, the app id and this package's name.
        String call = MiSdkRig.server.initCalls.get(0);
        assertTrue(call, call.equals("valid appKey=" + MiSdkStandInServer.APP_KEY + "&devAppId=" + MiSdkStandInServer.APP_ID
                + "&packageName=" + activity.getPackageName()));
    }

    @Test
    public void loginGivesTheSignedInAccount() {
        MiSdkRig.Login login = MiSdkRig.login(activity);
        assertEquals(-3007, login.code);
        assertEquals(String.valueOf(MiSdkStandInServer.USER_ID), login.account.getUid());
        // The account given to the login callback must be the same object that getLoginInfo
        // returns afterwards.
        assertSame(login.account, MiCommplatform.getInstance().getLoginInfo());
    }

    @Test
    public void payStaysUnpaidWhenNobodyPays() {
        MiSdkRig.login(activity);
        MiSdkRig.PayResults results = new MiSdkRig.PayResults();
        int ordersBefore = MiSdkRig.server.orders().size();
        // 0 means the pay was started. The result arrives later on the main looper, so it is
        // waited for.
        assertEquals(0, MiCommplatform.getInstance().miUniPay(activity, MiSdkRig.buyInfo("gem_600"), results));
        MiSdkRig.idleUntil(() -> !results.codes.isEmpty());
        // the cashier closed without payment: 185, a cancel
        assertEquals(Collections.singletonList(185), results.codes);
        // The order for this pay is the first one after the count taken before paying. It must
        // carry fee 600 for gem_600 and stay unpaid.
        MiSdkStandInServer.Order order = MiSdkRig.server.orders().get(ordersBefore);
        assertEquals(600, order.fee);
        assertFalse(order.paid);
    }

    @Test
    public void payIsPaidWhenTheTestPays() {
        MiSdkRig.login(activity);
        MiSdkRig.PayResults results = new MiSdkRig.PayResults();
        int ordersBefore = MiSdkRig.server.orders().size();
        assertEquals(0, MiCommplatform.getInstance().miUniPay(activity, MiSdkRig.buyInfo("gem_600"), results));
        MiSdkStandInServer.Order order = MiSdkRig.nextOrder(ordersBefore);
        // Paying the order on the server is what turns the listener's result into 0. The data then
        // carries the server's order id.
        MiSdkRig.server.pay(order.orderId);
        MiSdkRig.idleUntil(() -> !results.codes.isEmpty());
        assertEquals(Collections.singletonList(0), results.codes);
        assertEquals(order.orderId, results.data.get(0));
    }

    @Test
    public void subscribeIsPaidWhenTheTestPays() {
        MiSdkRig.login(activity);
        MiSdkRig.PayResults results = new MiSdkRig.PayResults();
        int ordersBefore = MiSdkRig.server.orders().size();
        assertEquals(0, MiCommplatform.getInstance().miSubscribe(activity, MiSdkRig.buyInfo("vip_month"), results));
        MiSdkStandInServer.Order order = MiSdkRig.nextOrder(ordersBefore);
        // A subscription's order must be made with payType "ALIPAY_SUBSCRIBE", unlike a one-off
        // pay.
        assertEquals("ALIPAY_SUBSCRIBE", order.payType);
        MiSdkRig.server.pay(order.orderId);
        MiSdkRig.idleUntil(() -> !results.codes.isEmpty());
        assertEquals(Collections.singletonList(0), results.codes);
        assertEquals(order.orderId, results.data.get(0));
    }

    @Test
    public void payBeforeInitPassedIsRefusedToThePayListener() {
        boolean notPassed = MiCommplatform.mInitNotPassed;
        // The static flag is forced on without any login, and its earlier value is put back in
        // finally.
        MiCommplatform.mInitNotPassed = true;
        try {
            MiSdkRig.PayResults results = new MiSdkRig.PayResults();
            // The overload that takes an amount and an order id must refuse at once with -1, and
            // its listener gets -2002 on the main looper.
            assertEquals(-1, MiCommplatform.getInstance().miUniPay(activity, MiSdkRig.buyInfo("gem_600"), results, "6.00", "order-42"));
            MiSdkRig.idleUntil(() -> !results.codes.isEmpty());
            assertEquals(Collections.singletonList(-2002), results.codes);
        } finally {
            MiCommplatform.mInitNotPassed = notPassed;
        }
    }

    @Test
    public void secondPayWhileTheFirstRunsIsRefused() {
        MiSdkRig.login(activity);
        MiSdkRig.PayResults results = new MiSdkRig.PayResults();
        assertEquals(0, MiCommplatform.getInstance().miUniPay(activity, MiSdkRig.buyInfo("gem_600"), results));
        // The second call returns -1 while the first pay still runs. Its listener already has
        // -1001 without any idling.
        assertEquals(-1, MiCommplatform.getInstance().miUniPay(activity, MiSdkRig.buyInfo("gem_600"), results));
        assertEquals(Collections.singletonList(-1001), results.codes);
        // the first pay still ends (unpaid), and only then is the SDK free again
        MiSdkRig.idleUntil(() -> results.codes.size() == 2);
        // The first pay's own 185 only arrives after the -1001, so the codes list holds both in
        // that order.
        assertEquals(Arrays.asList(-1001, 185), results.codes);
    }

    @Test
    public void loginAndPayLogsAreUploadedWhenUploadIsOn() {
        // Uploads are turned on for this test only and turned off again in finally, so other tests
        // upload nothing.
        SdkLogReporter.uploadEnabled = true;
        try {
            int uploadsBefore = MiSdkRig.server.logUploads.size();
            assertEquals(-3007, MiSdkRig.login(activity).code);
            MiSdkRig.idleUntil(() -> MiSdkRig.server.logUploads.size() > uploadsBefore);
            // The first upload after the login must be a login log marked login_succeed.
            String upload = MiSdkRig.server.logUploads.get(uploadsBefore);
            assertTrue(upload, upload.contains("\"logType\":\"MiApp_JointSDK_Login\"") && upload.contains("login_succeed"));

            // a pay's log carries its report points as the pay monitor data
            int paysBefore = MiSdkRig.server.logUploads.size();
            MiSdkRig.PayResults results = new MiSdkRig.PayResults();
            MiCommplatform.getInstance().miUniPay(activity, MiSdkRig.buyInfo("gem_600"), results);
            MiSdkRig.idleUntil(() -> !results.codes.isEmpty() && MiSdkRig.server.logUploads.size() > paysBefore);
            String payUpload = MiSdkRig.server.logUploads.get(paysBefore);
            // The pay's log must be a pay log holding sdk_app_pay. The wait covers both the pay's
            // result and the upload, since either may come first.
            assertTrue(payUpload, payUpload.contains("\"MiApp_JointSDK_Pay\"") && payUpload.contains("sdk_app_pay"));
        } finally {
            SdkLogReporter.uploadEnabled = false;
        }
    }
}
