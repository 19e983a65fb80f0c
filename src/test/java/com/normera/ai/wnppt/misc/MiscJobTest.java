/*
 * Checks the secondary pages reached from the Mine tab (feedback, report, settings, about,
 * customer service) together with the optional app update and the vivo-channel activation report,
 * driving the real activities under Robolectric. Each screen is entered by clicking its row and
 * picking up the started activity with AppRun.follow, then the test reads back what the in-process
 * server recorded in its Misc and Store areas. Tests that change shared static configuration
 * (Boot.latestVersion, Boot.APPCFG) put it back in a finally block.
 */
package com.normera.ai.wnppt.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.AboutActivity;
import com.normera.ai.wnppt.activity.ActivitiesVideoReportActivity;
import com.normera.ai.wnppt.activity.ActivitiesVideoReportPublishActivity;
import com.normera.ai.wnppt.activity.AppDetailsActivity;
import com.normera.ai.wnppt.activity.AppInfoActivity;
import com.normera.ai.wnppt.activity.FeedbackActivity;
import com.normera.ai.wnppt.activity.ModelBeianActivity;
import com.normera.ai.wnppt.activity.SettingActivity;
import com.normera.ai.wnppt.activity.SplashActivity;
import com.normera.ai.wnppt.activity.UpdateActivity;
import com.normera.ai.wnppt.activity.WebViewActivity;
import com.normera.ai.wnppt.adapter.ModelBeianAdapter;
import com.normera.ai.wnppt.dialog.TipsDialog;
import com.normera.ai.wnppt.dialog.UpdateDialog;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.MD5Utils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import standin.Boot;
import standin.Misc;
import standin.Store;

/** Feedback, report, settings and about pages, customer service, update, channel attribution. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobTest {
    /**
     * Shared by all tests and its lists keep growing, so each test notes a list's size before
     * acting and reads its new entry from that index.
     */
    private static final Misc MISC = AppRun.SERVER.area(Misc.class);

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static MainActivity mine() {
        MainActivity main = AppRun.start();
        // Tab 4 of the main screen holds the rows that lead to the pages tested here.
        AppRun.tab(main, 4);
        return main;
    }

    /** The user has allowed access to pictures and files (the app asks for it first). */
    private static void grantStorage() {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static View row(RecyclerView rv, int position) {
        // Waits for a row already laid out; unlike a scrolling helper, it only suits rows near the
        // top of the list.
        AppRun.waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static byte[] served(String url) {
        // The key is the part after "/files/" (7 characters): ".../files/a.png" gives "a.png";
        // null when the server never stored it.
        Store.StoredFile f = AppRun.SERVER.store.files.get(url.substring(url.indexOf("/files/") + 7));
        return f == null ? null : f.bytes;
    }

    @After
    public void settle() {
        // Settles the app after every test.
        AppRun.settle();
    }

    @Test
    public void feedbackWithAnImageAndNotWithoutText() throws Exception {
        MainActivity main = mine();
        AppRun.click(root(main), R.id.ll_feedback);
        FeedbackActivity fb = AppRun.follow(FeedbackActivity.class);
        int before = MISC.feedback.size();
        ((TextView) fb.findViewById(R.id.et_phone)).setText("13800001111");
        // Submitting with only a phone and no content is refused with a toast, and nothing is
        // sent.
        AppRun.click(root(fb), R.id.btn_feedback_submit);
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());

        grantStorage();
        AppRun.click(root(fb), R.id.img_select_pic);
        // The picture button starts an ACTION_PICK for result, which the test answers itself.
        Intent pick = shadowOf(fb).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 8×8 PNG gives real image bytes, so the upload's bytes can be compared with the
        // server's copy.
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering the stream lets the content resolver open the picked URI as a device would.
        shadowOf(fb.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        RecyclerView pics = fb.findViewById(R.id.recyclerView);
        // The picture is uploaded and its row shown before the feedback is submitted.
        AppRun.waitUntil("picture uploaded and its row shown", () -> pics.getAdapter().getItemCount() == 1
                && pics.getVisibility() == View.VISIBLE);

        // The category chosen with this button is the one sent as stype "2".
        AppRun.click(root(fb), R.id.tv_gnyc);
        ((TextView) fb.findViewById(R.id.et_problem)).setText("导出的PPT打不开");
        AppRun.click(root(fb), R.id.btn_feedback_submit);
        AppRun.waitUntil("feedback sent", fb::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, MISC.feedback.size());
        JsonObject sent = MISC.feedback.get(before);
        assertEquals("2", sent.get("stype").getAsString());
        assertEquals("导出的PPT打不开", sent.get("content").getAsString());
        assertEquals("13800001111", sent.get("connect").getAsString());
        // The first picture slot points at a server file holding exactly the picked PNG; the
        // second slot is sent empty.
        assertArrayEquals(png.toByteArray(), served(sent.get("tpurl1").getAsString()));
        assertEquals("", sent.get("tpurl2").getAsString());
    }

    @Test
    public void reportWithReasonAndDescription() {
        MainActivity main = mine();
        int before = MISC.reports.size();
        AppRun.click(root(main), R.id.ll_report);
        ActivitiesVideoReportActivity reasons = AppRun.follow(ActivitiesVideoReportActivity.class);
        RecyclerView big = reasons.findViewById(R.id.recyclerView);
        // Position 1 is the second reason; its title is carried over to the publish page.
        View second = row(big, 1);
        assertEquals("侵犯权益", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        second.performClick();
        ActivitiesVideoReportPublishActivity pub = AppRun.follow(ActivitiesVideoReportPublishActivity.class);
        assertEquals("侵犯权益", ((TextView) pub.findViewById(R.id.tv_btagname)).getText().toString());
        // Picks the second sub-reason on the publish page.
        row(pub.findViewById(R.id.recyclerView), 1).findViewById(R.id.layout_stagname).performClick();
        ((TextView) pub.findViewById(R.id.edit_content)).setText("盗用了我的作品");
        ((TextView) pub.findViewById(R.id.edit_phone)).setText("13800002222");
        AppRun.click(root(pub), R.id.tv_submit);
        // Submitting closes both the publish page and the reasons page.
        AppRun.waitUntil("report sent", () -> pub.isFinishing() && reasons.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = MISC.reports.get(before);
        assertEquals("111111", sent.get("wkid").getAsString());
        // The reason's id "2" and the sub-reason's "22" match the two rows chosen above.
        assertEquals("2", sent.get("btagid").getAsString());
        assertEquals("22", sent.get("stagids").getAsString());
        assertEquals("13800002222", sent.get("phone").getAsString());
        assertEquals("盗用了我的作品", sent.get("desp").getAsString());
    }

    @Test
    public void settingsClearCacheAboutAgreementModelsAndCollectedData() throws Exception {
        MainActivity main = mine();
        AppRun.click(root(main), R.id.ll_setting);
        SettingActivity setting = AppRun.follow(SettingActivity.class);

        // One file in the app's cache and one in FileUtils' temporary folder, so both places are
        // seen to be cleared.
        File cached = new File(main.getCacheDir(), "img/cached.bin");
        File temporary = new File(FileUtils.temporaryFolder, "part.tmp");
        for (File f : new File[]{cached, temporary}) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1, 2, 3});
        }
        grantStorage();
        AppRun.click(root(setting), R.id.ll_clear_cache);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(ask), ask instanceof TipsDialog);
        AppRun.click(ask.getWindow().getDecorView(), R.id.tv_sure);
        // The toast appears after the cache file is already gone; the temporary folder is removed
        // later, hence the wait.
        assertEquals("已全部清除!", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        AppRun.waitUntil("temporary folder removed", () -> !temporary.exists());

        AppRun.click(root(setting), R.id.ll_about);
        AboutActivity about = AppRun.follow(AboutActivity.class);
        assertEquals("关于", ((TextView) about.findViewById(R.id.public_head).findViewById(R.id.title)).getText().toString());
        assertEquals("联系客服", ((TextView) about.findViewById(R.id.bottom).findViewById(R.id.tv_phone)).getText().toString());
        AppRun.click(root(about), R.id.rl_agreement);
        WebViewActivity web = AppRun.follow(WebViewActivity.class);
        // The agreement page loads the URL kept in the app's resources.
        assertEquals(web.getString(R.string.yhxy_url), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(AppRun.texts(root(web)).contains("用户协议"));
        // The about page is still open under the web page, so its model row is clicked next.
        AppRun.click(root(about), R.id.rl_model);
        ModelBeianActivity models = AppRun.follow(ModelBeianActivity.class);
        ModelBeianAdapter listed = (ModelBeianAdapter) ((RecyclerView) models.findViewById(R.id.rv_models)).getAdapter();
        assertEquals(List.of("通用写作模型", "深度思考模型"), List.of(listed.getData().get(0).getMoname(), listed.getData().get(1).getMoname()));

        AppRun.click(root(setting), R.id.ll_app);
        AppInfoActivity info = AppRun.follow(AppInfoActivity.class);
        AppRun.click(root(info), R.id.ll_device_info);
        AppDetailsActivity details = AppRun.follow(AppDetailsActivity.class);
        // Opening device info shows only that section and hides the basic-info one.
        assertEquals(View.GONE, details.findViewById(R.id.ll_base_info).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_device_info).getVisibility());
        AppRun.click(root(details), R.id.ll_oaid);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_oaid_info).getVisibility());
        // The OAID line shows the collection count kept in preferences.
        assertEquals("收集情况：" + PrefsUtils.getCollectionOaidNum() + "次",
                ((TextView) details.findViewById(R.id.tv_oaid_num)).getText().toString());
    }

    @Test
    public void customerServiceNeedsWeChat() {
        MainActivity main = mine();
        AppRun.click(root(main), R.id.ll_service);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains("是否前往微信联系人工客服？"));
        AppRun.click(ask.getWindow().getDecorView(), R.id.tv_sure);
        // Robolectric has no WeChat installed, so confirming only brings up the toast.
        assertEquals("未安装微信或安装的版本不支持", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Robolectric gives each test new storage folders, but FileUtils fixed the app's folder when the
     * first test of this JVM loaded it, and FileProvider keeps the roots it first read: the storage
     * root is put at that folder and the roots are read again, so the APK is shared as on a device.
     */
    private static void storageAsFirstSeen() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileUtils.PATH));
        // FileProvider's static cache of path strategies; clearing it makes the next lookup read
        // the roots again against the storage set above.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void optionalUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        // Kept so the finally block can restore it for other tests.
        String latest = Boot.latestVersion;
        // The server now reports this version, which brings up the optional update dialog at
        // start.
        Boot.latestVersion = "010100";
        storageAsFirstSeen();
        try {
            AppRun.start();
            AppRun.waitUntil("update offered", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));
            Dialog offer = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().get();
            grantStorage();
            AppRun.click(offer.getWindow().getDecorView(), R.id.tv_sure);
            // Confirming closes the offer and opens the update page.
            assertFalse(offer.isShowing());
            UpdateActivity update = AppRun.follow(UpdateActivity.class);
            AppRun.click(root(update), R.id.btn_download);
            // peekNextStartedActivity does not consume the intent, so the wait can watch until the
            // installer's ACTION_VIEW shows up.
            AppRun.waitUntil("installer started", () -> {
                Intent next = shadowOf(AppRun.app()).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            });
            Intent install = shadowOf(AppRun.app()).getNextStartedActivity();
            Uri apk = install.getData();
            // The APK is handed over as a content URI through the app's FileProvider, typed as a
            // package archive and readable by the installer.
            assertEquals("content", apk.getScheme());
            assertEquals("com.normera.ai.wnppt.fileProvider", apk.getAuthority());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertNotEquals(0, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
            byte[] served = AppRun.SERVER.store.files.get("app-010100.apk").bytes;
            // The downloaded file in the app's folder matches the server's APK byte for byte, and
            // the progress bar ends at 100.
            assertArrayEquals(served, Files.readAllBytes(new File(FileUtils.PATH, "pysq.apk").toPath()));
            assertEquals(100, ((ProgressBar) update.findViewById(R.id.progressBar)).getProgress());
        } finally {
            Boot.latestVersion = latest;
        }
    }

    /** As AppRun.follow, keeping the controller so the screen can be closed again. */
    private static <T extends Activity> ActivityController<T> opened(Class<T> type) {
        // Waits by peeking so an unrelated start is not consumed before the expected activity
        // starts.
        AppRun.waitUntil("start of " + type.getSimpleName(), () -> {
            Intent next = shadowOf(AppRun.app()).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        // setup() creates, starts and resumes the activity; the controller lets the test pause,
        // stop and destroy it later.
        return Robolectric.buildActivity(type, shadowOf(AppRun.app()).getNextStartedActivity()).setup();
    }

    @Test
    public void vivoChannelReportsActivationOtherChannelsSendNothing() {
        // Turns the server-side switch for vivo reporting on; the finally block turns it off
        // again.
        Boot.APPCFG.put("vivoreport", "1");
        try {
            // Both counts are taken first, so any uploads or reports this test causes can be told
            // apart from earlier ones.
            int uploads = MISC.vendorUploads.size(), reports = MISC.dataReports.size();
            SplashActivity splash = AppRun.launch().get();
            // The first launch asks for agreement; accepting leads on to the main screen.
            DialogFragment agreement = AppRun.fragment(splash, "AgreementDialogFragment");
            AppRun.click(agreement.getDialog().getWindow().getDecorView(), R.id.tv_sure);
            ActivityController<MainActivity> main = opened(MainActivity.class);
            // A phone whose OAID provider answers (this host has none); the user closes the app.
            String oaid = "oaid-" + UUID.randomUUID();
            PrefsUtils.putString(AppRun.app(), "oaid", oaid);
            // Closing the app lets the next launch start again from the splash screen.
            main.pause().stop().destroy();

            AppRun.launch();
            main = opened(MainActivity.class);
            RecyclerView tags = main.get().findViewById(R.id.recyclerview);
            // A filled home list marks the end of start-up, after which the counts show that the
            // default channel sent nothing.
            AppRun.waitUntil("home filled", () -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
            assertEquals(uploads, MISC.vendorUploads.size());
            assertEquals(reports, MISC.dataReports.size());
            main.pause().stop().destroy();

            // The same app built for the vivo store channel.
            PrefsUtils.putString(AppRun.app(), "channel", PrefsUtils.CHANNEL_VIVO);
            AppRun.launch();
            // On the vivo channel the app first obtains an access token, which the upload then
            // carries.
            AppRun.waitUntil("vivo access token", () -> !PrefsUtils.getVivoAccessToken(AppRun.app()).isEmpty());
            opened(MainActivity.class);
            AppRun.waitUntil("channel report", () -> MISC.dataReports.size() > reports);
            JsonObject upload = MISC.vendorUploads.get(uploads);
            assertEquals("vivo", upload.get("vendor").getAsString());
            assertEquals(PrefsUtils.getVivoAccessToken(AppRun.app()), upload.get("access_token").getAsString());
            JsonObject data = upload.getAsJsonArray("dataList").get(0).getAsJsonObject();
            // The user id sent is the MD5 of the stored OAID, in both the upload and the report's
            // request data.
            assertEquals(MD5Utils.md5Decode32(oaid), data.get("userId").getAsString());
            assertEquals("ACTIVATION", data.get("cvType").getAsString());
            JsonObject report = MISC.dataReports.get(reports);
            assertEquals("vivo", report.get("reportType").getAsString());
            assertTrue(report.get("data_list_request").getAsString().contains(MD5Utils.md5Decode32(oaid)));
            // Once reported, the app marks vivo activation as done in its preferences.
            assertEquals("1", PrefsUtils.getVivoActive(AppRun.app()));
        } finally {
            Boot.APPCFG.put("vivoreport", "0");
        }
    }
}
