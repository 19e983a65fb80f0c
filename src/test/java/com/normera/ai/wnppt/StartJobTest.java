package com.normera.ai.wnppt;

import static org.junit.Assert.assertTrue;

import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Test
    public void freshInstallAgreesAndReachesHome() {
        MainActivity main = AppRun.start();
        System.out.println(AppRun.texts(main.getWindow().getDecorView()));
        AppRun.signIn(main, AppRun.newPhone());
        assertTrue(PrefsUtils.isLogin(main));
    }
}
