package com.normera.ai.wnppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.normera.ai.wnppt.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Test
    public void freshInstallAgreesAndReachesHome() {
        AppRun.SERVER.url();
        SplashActivity splash = AppRun.launch().get();
        DialogFragment agreement = AppRun.fragment(splash, "AgreementDialogFragment");
        assertNotNull(agreement);
        AppRun.click(agreement.getDialog().getWindow().getDecorView(), R.id.tv_sure);
        MainActivity main = AppRun.follow(MainActivity.class);
        AppRun.waitUntil("home", () -> AppRun.texts(main.getWindow().getDecorView()).size() > 5);
        System.out.println(AppRun.texts(main.getWindow().getDecorView()));
    }
}
