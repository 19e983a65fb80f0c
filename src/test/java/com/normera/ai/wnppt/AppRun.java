package com.normera.ai.wnppt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.tabs.TabLayout;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.activity.SplashActivity;
import com.normera.ai.wnppt.fragment.HomeFragment;
import com.normera.ai.wnppt.fragment.TempleFragment;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.PPTModel;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.Users;

/** Runs the app the way the launcher does, against the stand-in server on this machine. */
public final class AppRun {
    public static final StandInServer SERVER = StandInServer.shared();

    private AppRun() {
    }

    private static final java.util.concurrent.atomic.AtomicInteger PHONES =
            new java.util.concurrent.atomic.AtomicInteger((int) (System.nanoTime() % 1_000_000));

    /** A phone number no other test of this run uses (the stand-in's state lives for the run). */
    public static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends a test on a settled app: no request left with the stand-in and nothing due on the main looper for a
     * quarter second, so no late reply of this test runs in the next one (its set-up or its fresh install).
     */
    public static void settle() {
        long quiet = System.currentTimeMillis();
        long end = quiet + 60_000;
        while (System.currentTimeMillis() - quiet < 250) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app to settle");
            }
            if (SERVER.answering() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** SplashActivity with the launcher's intent. */
    public static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app(), SplashActivity.class));
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** A fresh install agreeing to the terms, up to the main screen with Home filled. */
    public static MainActivity start() {
        SplashActivity splash = launch().get();
        androidx.fragment.app.DialogFragment agreement = fragment(splash, "AgreementDialogFragment");
        click(agreement.getDialog().getWindow().getDecorView(), R.id.tv_sure);
        return home(splash);
    }

    /**
     * The main screen the agreed start opens, once Home is filled. The splash opens it after a fixed delay
     * that this run's clock passes quickly, while the main screen reads what the splash's replies saved
     * (config, upload endpoint, model answers): their replies are awaited before it is built.
     */
    public static MainActivity home(SplashActivity splash) {
        CommonViewModel started = new ViewModelProvider(splash).get(CommonViewModel.class);
        waitUntil("the splash's start-up replies", () -> started.appBootUpLiveData.getValue() != null
                && started.answerLiveData.getValue() != null && started.pptAnswerLiveData.getValue() != null);
        MainActivity main = follow(MainActivity.class);
        waitUntil("home filled: every category's templates, the example topics, the hot-template pop;"
                + " the writing and outline settings saved", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) {
                    androidx.recyclerview.widget.RecyclerView tags = f.getView().findViewById(R.id.recyclerview);
                    int filled = 0;
                    for (Fragment page : f.getChildFragmentManager().getFragments()) {
                        if (page instanceof TempleFragment
                                && new ViewModelProvider(page).get(PPTModel.class).qrymodelsData.getValue() != null) {
                            filled++;
                        }
                    }
                    return tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0
                            && filled == tags.getAdapter().getItemCount()
                            && new ViewModelProvider(f).get(CommonViewModel.class).commonParam11LiveData.getValue() != null
                            && !PrefsUtils.getString(app(), "last_time_show_hot_temple", "").isEmpty()
                            && !PrefsUtils.getString(app(), "common_param_numwords", "").isEmpty()
                            && !PrefsUtils.getString(app(), "markdown_temple", "").isEmpty();
                }
            }
            return false;
        });
        return main;
    }

    /** Selects one of the five tabs (0 Home … 4 Mine) as a tap on it does. */
    public static void tab(MainActivity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in from the Mine tab with phone and SMS code, the code read from the stand-in. */
    public static LoginActivity signIn(MainActivity main, String phone) {
        tab(main, 4);
        click(main.getWindow().getDecorView(), R.id.rl_user_info);
        LoginActivity login = follow(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.getWindow().getDecorView(), R.id.tv_get_code);
        waitUntil("sms code", () -> SERVER.area(Users.class).smsCode(phone) != null);
        ((TextView) login.findViewById(R.id.et_code)).setText(SERVER.area(Users.class).smsCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox_privacy)).setChecked(true);
        Object known = userInfo(main);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        waitUntil("signed in, the main screen's user info refreshed", () -> PrefsUtils.isLogin(app()) && login.isFinishing()
                && userInfo(main) != known);
        return login;
    }

    /**
     * The user info the screen or fragment last had from the server (each reply is a new object). Its
     * reply writes the uid back, so a test waits for it before a log-out that a late one would undo.
     */
    public static Object userInfo(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(CommonViewModel.class).userInfoLiveData.getValue();
    }

    /** Back on a screen after another one closed: it pauses and resumes as the system does. */
    public static void backTo(Activity a) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and brings it up the way the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        waitUntil("start of " + expected.getSimpleName(), () -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(expected.getName());
        });
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the view with this id inside a shown dialog fragment (or activity). */
    public static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <F extends Fragment> F fragment(FragmentActivity a, String tag) {
        @SuppressWarnings("unchecked") F f = (F) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    /** The screen's fragment of this type (a tab of the main screen, a page's list). */
    public static <F extends Fragment> F fragmentOf(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A one-page PDF, one line of Helvetica text per line (made with the app's own PDF library). */
    public static byte[] pdf(String... lines) throws IOException {
        PDFBoxResourceLoader.init(app());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.newLineAtOffset(50, 740);
                for (String line : lines) {
                    text.showText(line);
                    text.newLineAtOffset(0, -20);
                }
                text.endText();
            }
            doc.save(out);
        }
        return out.toByteArray();
    }

    /** Every visible text under the view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
