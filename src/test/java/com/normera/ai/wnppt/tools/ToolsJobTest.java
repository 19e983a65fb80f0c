/*
 * Runs three end-to-end Robolectric scenarios on the app's tools tab. The first converts a PDF to
 * Word, then sends a second PDF-to-images request. The second turns pictures into a PDF and also
 * compresses a picture. The third presses convert with no file chosen. Each scenario signs in a
 * VIP user, opens a tool from tab 3, and feeds files in through the media index or a faked system
 * picker. It then checks the jobs and stored bytes reported by the Tools area of AppRun.SERVER and
 * the files saved under FileUtils.downloadPPTFolder.
 */
package com.normera.ai.wnppt.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MediaIndex;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.ImportFileNewActivity;
import com.normera.ai.wnppt.activity.ToolsDetailsMakeSuccessActivity;
import com.normera.ai.wnppt.activity.ToolsDetailsMakeSuccessPDFToImgActivity;
import com.normera.ai.wnppt.activity.ToolsDetailsSelectFileActivity;
import com.normera.ai.wnppt.activity.ToolsDetailsSelectImgActivity;
import com.normera.ai.wnppt.activity.ToolsWorksActivity;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.ToolLoadingDialog;
import com.normera.ai.wnppt.fragment.ImportFileNewFragment;
import com.normera.ai.wnppt.utils.DialogLongUtils;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import standin.Store;
import standin.Tools;

/** File and picture conversions, through the object store, the converter and the history. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobTest {
    /**
     * A one-page PDF whose content stream draws two text lines; the docx check later requires both
     * strings in the converted document. It is written with ISO-8859-1 so each character becomes
     * exactly one byte.
     */
    private static final String PDF = "%PDF-1.4\n1 0 obj\n<</Type/Catalog/Pages 2 0 R>>\nendobj\n2 0 obj\n<</Type/Pages/Kids[3 0 R]"
            + "/Count 1>>\nendobj\n3 0 obj\n<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R>>\nendobj\n4 0 obj\n"
            + "<</Length 60>>\nstream\nBT /F1 18 Tf 50 780 Td (Quarterly report) Tj 0 -24 Td (Sales grew) Tj ET\nendstream\n"
            + "endobj\ntrailer\n<</Root 1 0 R>>\n%%EOF\n";
    /** The polls (every 10 s on the computation scheduler) run on the test's clock. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Read side of the server: the tests compare the jobs it lists for a uid, and the bytes it
     * returns for a stored path, against what the app sent.
     */
    private final Tools tools = AppRun.SERVER.area(Tools.class);

    @Before
    public void pollsOnTestClock() {
        // Every request for a computation scheduler returns the same TestScheduler, so the app's
        // timers fire only when a test calls advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void realClock() {
        // settle runs while the test scheduler is still installed; passing null afterwards
        // restores RxJava's default computation scheduler for the next test.
        AppRun.settle();
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void pdfToWordIsUploadedConvertedListedAndDownloaded() throws Exception {
        MainActivity main = signedInVip();
        ToolsDetailsSelectFileActivity select = open(main, R.id.layout_pdf_to_word, ToolsDetailsSelectFileActivity.class);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "report.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), PDF.getBytes(StandardCharsets.ISO_8859_1));
        // The index is cleared and then given only this file, so the picker's list has a single
        // row and row 0 is the PDF.
        MediaIndex.FILES.clear();
        MediaIndex.FILES.add(pdf);
        // Creates the MediaIndex provider under the authority "media"; the storage state, external
        // dir and all-files permission below are set before the upload tap opens the picker.
        Robolectric.buildContentProvider(MediaIndex.class).create("media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        AppRun.click(select.getWindow().getDecorView(), R.id.layout_upload);
        ImportFileNewActivity picker = AppRun.follow(ImportFileNewActivity.class);
        AppRun.waitUntil("the file list shows the PDF", () -> AppRun.texts(picker.getWindow().getDecorView()).contains("report.pdf"));
        // The first fragment is expected to be the file list; the instanceof check fails fast if
        // the picker's fragment order changes.
        Fragment all = picker.getSupportFragmentManager().getFragments().get(0);
        assertTrue(all instanceof ImportFileNewFragment);
        row(all.getView().findViewById(R.id.recyclerView), 0).performClick();
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are handed back to the select screen by hand.
        shadowOf(select).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("report.pdf", ((TextView) select.findViewById(R.id.tv_file_name)).getText().toString());

        AppRun.click(select.getWindow().getDecorView(), R.id.tv_sure);
        // The loading dialog only appears after the request is accepted, so by now the job exists;
        // as the only job so far it is at index 0.
        Dialog accepted = dialog(ToolLoadingDialog.class);
        String uid = PrefsUtils.getString(select, "uid", "");
        Tools.Job job = tools.jobs(uid).get(0);
        assertEquals("0", job.type);
        // The server-side copy must match the local PDF byte for byte.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), tools.file(job.sources.get(0)));
        AppRun.click(accepted.getWindow().getDecorView(), R.id.tv_sure);
        assertTrue(select.isFinishing());

        ToolsWorksActivity works = open(main, R.id.img_tool_works, ToolsWorksActivity.class);
        RecyclerView list = works.findViewById(R.id.recyclerview_ppt_works);
        // The first render shows the converting label; one 10-second advance is enough for the
        // next status to show success.
        AppRun.waitUntil("the job converting", () -> AppRun.texts(list).contains("PDF转Word中..."));
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        AppRun.waitUntil("the job done", () -> AppRun.texts(list).contains("PDF转Word成功"));
        row(list, 0).performClick();
        ToolsDetailsMakeSuccessActivity done = AppRun.follow(ToolsDetailsMakeSuccessActivity.class);
        // The regex strips everything up to the last slash and a trailing .pdf, e.g.
        // "up/7/report.pdf" gives "report", so "report.docx" must appear on screen.
        assertTrue(AppRun.texts(done.getWindow().getDecorView()).contains(job.sources.get(0)
                .replaceAll(".*/|\\.pdf$", "") + ".docx"));
        AppRun.click(done.getWindow().getDecorView(), R.id.layout_download);
        DialogFragment export = AppRun.fragment(done, "ExportDialogFragment");
        AppRun.click(export.getDialog().getWindow().getDecorView(), R.id.ll_download_phone);
        dialog(ExportSuccessDialog.class);
        // Exactly one .docx may be in the download folder.
        File[] saved = new File(FileUtils.downloadPPTFolder).listFiles((d, n) -> n.endsWith(".docx"));
        assertEquals(1, saved.length);
        // A docx is a zip archive; its word/document.xml must hold both lines drawn in the PDF.
        try (ZipFile docx = new ZipFile(saved[0])) {
            String text = new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("Quarterly report") && text.contains("Sales grew"));
        }

        ToolsDetailsSelectFileActivity toImages = open(main, R.id.layout_pdf_to_img, ToolsDetailsSelectFileActivity.class);
        AppRun.click(toImages.getWindow().getDecorView(), R.id.layout_upload);
        ImportFileNewActivity again = AppRun.follow(ImportFileNewActivity.class);
        AppRun.waitUntil("the file list shows the PDF again", () -> AppRun.texts(again.getWindow().getDecorView()).contains("report.pdf"));
        // MediaIndex still lists the same file, so row 0 is the PDF again.
        row(again.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView), 0).performClick();
        shadowOf(toImages).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        AppRun.click(toImages.getWindow().getDecorView(), R.id.tv_sure);
        dialog(ToolLoadingDialog.class);
        // After settle there are two jobs for the user, and index 0 is the newer PDF-to-images
        // job, so the list is expected newest first.
        AppRun.settle();
        assertEquals(2, tools.jobs(uid).size());
        assertEquals("3", tools.jobs(uid).get(0).type);
    }

    @Test
    public void picturesBecomeAPdfAndSmallerPicturesBothListed() throws Exception {
        MainActivity main = signedInVip();
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        ToolsDetailsSelectImgActivity toPdf = open(main, R.id.layout_img_to_pdf, ToolsDetailsSelectImgActivity.class);
        // Different base colours also seed different noise, so the two pictures differ.
        byte[] first = picture(0x3A6FF7), second = picture(0xE8833A);
        pick(toPdf, R.id.layout_upload, "photo1.jpg", first);
        RecyclerView grid = toPdf.findViewById(R.id.recycleview);
        // The adapter count includes the grid's footer, so one uploaded picture gives 2 and two
        // give 3.
        AppRun.waitUntil("first picture uploaded", () -> grid.getAdapter().getItemCount() == 2);
        pick(toPdf, -1, "photo2.jpg", second);
        AppRun.waitUntil("second picture uploaded", () -> grid.getAdapter().getItemCount() == 3);
        AppRun.click(toPdf.getWindow().getDecorView(), R.id.tv_sure);
        // The pictures-to-PDF flow confirms through the loading dialog before the job is checked.
        AppRun.click(dialog(ToolLoadingDialog.class).getWindow().getDecorView(), R.id.tv_sure);
        String uid = PrefsUtils.getString(toPdf, "uid", "");
        Tools.Job pdfJob = tools.jobs(uid).get(0);
        assertEquals("8", pdfJob.type);
        // Sources keep upload order: index 0 is the first picture and index 1 the second.
        assertArrayEquals(first, tools.file(pdfJob.sources.get(0)));
        assertArrayEquals(second, tools.file(pdfJob.sources.get(1)));

        ToolsDetailsSelectImgActivity compress = open(main, R.id.layout_img_ys, ToolsDetailsSelectImgActivity.class);
        pick(compress, R.id.layout_upload, "photo3.jpg", first);
        RecyclerView grid2 = compress.findViewById(R.id.recycleview);
        AppRun.waitUntil("picture uploaded", () -> grid2.getAdapter().getItemCount() == 2);
        AppRun.click(compress.getWindow().getDecorView(), R.id.tv_sure);
        // Compression shows the DialogLongUtils loading dialog rather than ToolLoadingDialog, so
        // the wait is on that instead.
        AppRun.waitUntil("compression accepted", () -> DialogLongUtils.getLoadingDialog() != null);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        // After one advance the job has been polled once; a second advance is needed before the
        // success screen opens.
        AppRun.waitUntil("first poll", () -> tools.jobs(uid).get(0).looks() == 1);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        ToolsDetailsMakeSuccessPDFToImgActivity smaller = AppRun.follow(ToolsDetailsMakeSuccessPDFToImgActivity.class);
        AppRun.click(smaller.getWindow().getDecorView(), R.id.tv_sure);
        Dialog downloaded = dialog(ExportSuccessDialog.class);
        File[] saved = new File(FileUtils.downloadPPTFolder).listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // The saved JPEG must be non-empty and smaller than the upload, which shows it was
        // re-encoded rather than copied.
        assertTrue(saved[0].length() > 0 && saved[0].length() < first.length);

        ToolsWorksActivity works = open(main, R.id.img_tool_works, ToolsWorksActivity.class);
        RecyclerView list = works.findViewById(R.id.recyclerview_ppt_works);
        // At this point the compression job shows success and the PDF job still shows converting;
        // one more advance moves it to success.
        AppRun.waitUntil("both jobs listed", () -> AppRun.texts(list).containsAll(List.of("图片压缩成功", "图片转PDF中...")));
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        AppRun.waitUntil("the PDF made", () -> AppRun.texts(list).contains("图片转PDF成功"));
        // Decoded as ISO-8859-1 so the bytes map one-to-one; "/Count 2" in the page tree means two
        // pages, one per picture.
        String made = new String(tools.file(pdfJob.resultUrl()), StandardCharsets.ISO_8859_1);
        assertTrue(made.startsWith("%PDF") && made.contains("/Count 2"));
        // Deleting the first download lets the later length check show that the file was saved
        // again.
        assertTrue(saved[0].delete());
        // Row order between the two jobs is not fixed, so whichever row shows compression success
        // is opened.
        row(list, AppRun.texts(row(list, 0)).contains("图片压缩成功") ? 0 : 1).performClick();
        ToolsDetailsMakeSuccessPDFToImgActivity again = AppRun.follow(ToolsDetailsMakeSuccessPDFToImgActivity.class);
        AppRun.click(again.getWindow().getDecorView(), R.id.tv_sure);
        // The new dialog must be a different instance from the earlier one; an identity check
        // keeps the old dialog from satisfying the wait.
        AppRun.waitUntil("downloaded again from the history", () -> ShadowDialog.getLatestDialog() != downloaded
                && ShadowDialog.getLatestDialog() instanceof ExportSuccessDialog);
        // length() is 0 for a missing file, so this holds only if the history download wrote the
        // same name again.
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void convertingWithoutAFileAsksForOne() {
        MainActivity main = signedInVip();
        ToolsDetailsSelectFileActivity select = open(main, R.id.layout_word_to_pdf, ToolsDetailsSelectFileActivity.class);
        AppRun.click(select.getWindow().getDecorView(), R.id.tv_sure);
        // The toast text must match exactly, and no job may be created for the user.
        assertEquals("请选选择你要转换的文件", ShadowToast.getTextOfLatestToast());
        assertTrue(tools.jobs(PrefsUtils.getString(select, "uid", "")).isEmpty());
    }

    /** A returning user whose VIP the test bought on the stand-in, signed in. */
    private static MainActivity signedInVip() {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        // The user is made directly in the server's store with a phone and VIP fields before
        // sign-in, so the app loads an existing account.
        Store.User u = AppRun.SERVER.store.newUser();
        u.phone = phone;
        u.vipType = "1";
        // The expiry is taken from the store's own clock plus 365 days, not from the device clock.
        u.vipUntil = AppRun.SERVER.store.now() + TimeUnit.DAYS.toMillis(365);
        AppRun.signIn(main, phone);
        return main;
    }

    private static <T extends Activity> T open(MainActivity main, int entry, Class<T> screen) {
        // Tab index 3 holds the tool entries; every open call switches to it before tapping.
        AppRun.tab(main, 3);
        AppRun.click(main.getWindow().getDecorView(), entry);
        return AppRun.follow(screen);
    }

    private static View row(RecyclerView list, int position) {
        // A view holder is null until the row is bound and laid out, so the helper polls for it
        // instead of reading it at once.
        AppRun.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog dialog(Class<? extends Dialog> type) {
        // Only the latest dialog counts; it must be of the requested type and still showing, so a
        // dismissed or older dialog does not match.
        AppRun.waitUntil(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the add control (-1: the grid's footer), and the system picker returns a document with this name. */
    private static void pick(Activity screen, int add, String name, byte[] bytes) {
        // -1 means tap the first child of the adapter's footer, which is the add control once the
        // grid already holds a picture.
        if (add == -1) {
            RecyclerView grid = screen.findViewById(R.id.recycleview);
            ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        } else {
            AppRun.click(screen.getWindow().getDecorView(), add);
        }
        // The tap must have started a GET_CONTENT request; that same intent is used as the request
        // when the result is delivered.
        Intent request = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The name is appended to an encoded DCIM path on primary storage, so the app sees a
        // document Uri that ends in the given file name.
        Uri doc = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2F" + name);
        // Registering the stream means reading this Uri through the content resolver returns
        // exactly these bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(bytes));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(doc));
    }

    /** A detailed photo-like JPEG (high quality), so that a re-encoding can be smaller. */
    private static byte[] picture(int rgb) throws Exception {
        // 640x480 RGB; Random is seeded with the base colour, so equal arguments give identical
        // images.
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        java.util.Random r = new java.util.Random(rgb);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Each pixel XORs the base colour with one grey level from 0 to 63 copied into all
                // three channels, e.g. nextInt 5 gives 0x050505. The noise makes the JPEG large
                // enough for compression to shrink it.
                img.setRGB(x, y, rgb ^ (r.nextInt(64) * 0x010101));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
