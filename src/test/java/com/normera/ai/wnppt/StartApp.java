package com.normera.ai.wnppt;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the stand-in server, launches the app as the launcher does and
 * runs it into MainActivity, prints the screen that shows with its visible texts and saves a
 * screenshot as target/start-screen.png. Options: -Dstart.returning=true (terms already agreed),
 * -Dstart.phone=13900000000 (then signs in with that phone and shows the Mine tab).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void run() throws Exception {
        System.out.println("stand-in server: " + AppRun.SERVER.url());
        MainActivity main;
        if (Boolean.getBoolean("start.returning")) {
            PrefsUtils.putBoolean(AppRun.app(), "first_launch", false);
            AppRun.launch();
            main = AppRun.follow(MainActivity.class);
            AppRun.waitUntil("home", () -> visibleTexts(main).size() > 10);
        } else {
            main = AppRun.start();
        }
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            AppRun.signIn(main, phone);
            AppRun.backTo(main);
            AppRun.waitUntil("signed-in Mine tab", () -> !visibleTexts(main).contains("点击登录"));
        }
        show(main);
    }

    private static void show(Activity a) throws Exception {
        System.out.println("showing: " + a.getClass().getName());
        System.out.println("texts: " + visibleTexts(a));
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** Texts of the views that are on screen (pages of the ViewPager off screen are left out). */
    static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
