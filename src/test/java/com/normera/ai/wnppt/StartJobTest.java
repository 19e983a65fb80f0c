/*
 * Two end-to-end Robolectric runs of app start against the test server. In the first, a fresh
 * install agrees to the terms and lands on MainActivity, with its tab labels and home texts filled
 * from the server. In the second, declining the terms brings a second consent dialog, and no
 * config is fetched before the user agrees. AppRun.settle runs after each test.
 */
package com.normera.ai.wnppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.normera.ai.wnppt.activity.SplashActivity;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The start: launcher → consent → boot-up calls → MainActivity with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void freshInstallAgreesAndReachesHomeFilledFromTheServer() {
        MainActivity main = AppRun.start();
        List<String> texts = AppRun.texts(main.getWindow().getDecorView());
        // The five tab labels of MainActivity.
        assertTrue(texts.containsAll(List.of("首页", "解读", "写作", "工具", "我的")));
        // These entries come from the server's home data, so they show that the boot-up calls
        // reached the home page.
        assertTrue(texts.containsAll(List.of("工作总结", "教育培训", "工作总结模板1", "年度工作总结与计划")));
        assertFalse(PrefsUtils.getBoolean(main, "first_launch", true));
        // ppt_answers is stored as a JSON list, and the start leaves exactly two entries in it.
        assertEquals(2, new Gson().fromJson(PrefsUtils.getString(main, "ppt_answers"), List.class).size());
        // Device registration can finish after home shows, so the test waits for it instead of
        // asserting at once.
        AppRun.waitUntil("device registered", () -> !PrefsUtils.getString(main, "did").isEmpty());
        assertNotNull(PrefsUtils.getAppConfig(main));
    }

    @Test
    public void decliningTheTermsOnceAsksAgainAndNothingIsSentBeforeConsent() {
        SplashActivity splash = AppRun.launch().get();
        DialogFragment agreement = AppRun.fragment(splash, "AgreementDialogFragment");
        AppRun.click(agreement.getDialog().getWindow().getDecorView(), R.id.tv_cancel);
        DialogFragment again = AppRun.fragment(splash, "AgreementAgainFragment");
        assertNotNull(again);
        // After one decline the app config is still absent, so nothing has been fetched yet.
        assertNull(PrefsUtils.getAppConfig(splash));
        AppRun.click(again.getDialog().getWindow().getDecorView(), R.id.tv_sure);
        // Agreeing on the second dialog goes on to MainActivity. Only then do the config and the
        // device id arrive.
        MainActivity main = AppRun.home(splash);
        AppRun.waitUntil("boot-up config, device registered", () -> PrefsUtils.getAppConfig(main) != null
                && !PrefsUtils.getString(main, "did").isEmpty());
    }
}
