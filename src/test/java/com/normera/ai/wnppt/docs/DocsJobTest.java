/*
 * Drives the app's document-reading flows end to end under Robolectric against the in-process
 * server AppRun.SERVER, checking both what the screens show and what the server's Docs area
 * recorded. Each test signs in a fresh phone number, then opens the Interpret tab through
 * interpretTab, which points RxJava's computation scheduler at the test's own TestScheduler so
 * that the records list only polls when statuses() moves that clock. Uploads go through
 * pickAndUpload: the file is written into the external Documents folder, picked in
 * ImportFileActivity, and its result handed back to MainActivity by deliverResult, because
 * Robolectric does not deliver activity results on its own. The quotas and RxJava hooks are
 * static, so reset() puts them back after every test.
 */
package com.normera.ai.wnppt.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DocInterBuyTimesActivity;
import com.normera.ai.wnppt.activity.DocInterUsageRecordActivity;
import com.normera.ai.wnppt.activity.DocumentInterpretationDetailActivity;
import com.normera.ai.wnppt.activity.ImportFileActivity;
import com.normera.ai.wnppt.adapter.DocumentInterpretationChatAdapter;
import com.normera.ai.wnppt.adapter.DocumentInterpretationRecordsAdapter;
import com.normera.ai.wnppt.fragment.InterpretFragment;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.viewModel.DocumentInterpretationViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.Docs;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class DocsJobTest {
    /**
     * Shared by interpretTab and statuses: virtual time only moves on advanceTimeBy, so each
     * 10-second poll of the records list happens exactly when the test asks for it.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void reset() {
        AppRun.settle();
        // Undoes the computation-scheduler handler set in interpretTab; otherwise a later test
        // would poll on a clock nobody advances.
        RxJavaPlugins.reset();
        // The tests raise or lower these static quotas (to 4 and to 3), so the values every test
        // starts from are put back here.
        Docs.dailyFree = 2;
        Docs.dailyVip = 10;
    }

    @Test
    public void uploadSummaryQuestionLike() throws Exception {
        // Four uses are exactly what this test spends: the upload (4→3), two questions (→2, →1)
        // and one re-answer (→0), so the second re-answer finds none left.
        Docs.dailyFree = 4;
        String phone = AppRun.newPhone();
        MainActivity main = AppRun.start();
        AppRun.signIn(main, phone);
        AppRun.backTo(main);
        InterpretFragment interpret = interpretTab(main);
        // Waiting for the label confirms the quota of 4 reached the tab before anything is spent.
        AppRun.waitUntil("uses left", () -> text(interpret.getView(), R.id.tv_remain_times).equals("今日解析次数：4"));

        // A picture is put in the same folder before the picker opens, so the check below shows
        // the document picker leaves it out.
        Files.write(new File(documents(), "照片.png").toPath(), new byte[]{1, 2, 3});
        // Three paragraphs: the summary is checked against the first, the key point against the
        // third, and the second question is answered from the second.
        ImportFileActivity picker = pickAndUpload(main, interpret, R.id.ll_document_interpretation, "报告.docx", docx("人工智能正在改变办公方式。大型语言模型可以自动生成文档摘要。",
                "企业使用智能助手处理合同和报表。", "数据安全仍然是企业最关心的问题。模型需要在本地部署才能保护隐私。"));
        assertFalse("a picture is not offered", AppRun.texts(picker.findViewById(R.id.recyclerView)).contains("照片.png"));
        Store.User user = user(phone);
        Docs docs = AppRun.SERVER.area(Docs.class);
        SwipeRecyclerView list = interpret.getView().findViewById(R.id.rv_records);
        // The first row stepped through these statuses one poll at a time, starting from what it
        // showed right after upload.
        assertEquals(List.of("1", "3", "5", "6"), statuses(list));
        assertTrue(AppRun.texts(list).toString().contains("全文概要：人工智能正在改变办公方式。"));
        tap(list, "报告.docx");
        DocumentInterpretationDetailActivity detail = AppRun.follow(DocumentInterpretationDetailActivity.class);
        AppRun.waitUntil("summary", () -> text(detail.getWindow().getDecorView(), R.id.tv_content).contains("人工智能正在改变办公方式"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_key_point).contains("数据安全仍然是企业最关心的问题"));

        // The first question is answered from the third paragraph.
        RecyclerView chat = ask(detail, "数据安全怎么保护？");
        DocumentInterpretationChatAdapter answers = (DocumentInterpretationChatAdapter) chat.getAdapter();
        // Both the server's chat for the record and the adapter's first item, through its record
        // id, must hold the answer before it is liked.
        AppRun.waitUntil("answer streamed", () -> !docs.records(user).get(0).chat.isEmpty()
                && !answers.getData().get(0).getRecordId().isEmpty());
        // Chat positions run one ahead of getData(): row 1 is getData().get(0), as the like on row
        // 1 landing on item 0 below shows.
        AppRun.waitUntil("answer shown", () -> AppRun.texts(row(chat, 1)).toString().contains("模型需要在本地部署才能保护隐私"));
        assertTrue(AppRun.texts(row(chat, 1)).contains("数据安全怎么保护？"));
        ask(detail, "企业用智能助手处理什么？");
        AppRun.waitUntil("second answer", () -> answers.getData().size() == 2 && answers.getData().get(1).getResult().contains("企业使用智能助手处理合同和报表。"));
        AppRun.click(row(chat, 1), R.id.tv_zan);
        AppRun.waitUntil("liked", () -> ShadowToast.showedToast("感谢您的反馈"));
        // The like is stored on the server's first chat entry as well as on the adapter item,
        // while the second answer stays at 0.
        assertEquals(1, docs.records(user).get(0).chat.get(0).like);
        assertEquals(List.of(1, 0), List.of(answers.getData().get(0).getLikeStatus(), answers.getData().get(1).getLikeStatus()));

        // Row 2 holds the second question; re-answering it spends the last use, and the footer
        // going away marks the reply as finished.
        AppRun.click(row(chat, 2), R.id.tv_re_answer);
        AppRun.waitUntil("answered again", () -> docs.remaining(user) == 0 && !answers.hasFooterLayout());
        // Re-answering leaves both prompts in their places and the second answer still drawn from
        // the second paragraph.
        assertEquals(List.of("数据安全怎么保护？", "企业用智能助手处理什么？"), List.of(answers.getData().get(0).getPrompt(), answers.getData().get(1).getPrompt()));
        assertTrue(answers.getData().get(1).getResult().contains("企业使用智能助手处理合同和报表。"));
        // The re-answer button stays shown, so it can be tapped again with no uses left.
        assertEquals(View.VISIBLE, row(chat, 2).findViewById(R.id.tv_re_answer).getVisibility());
        AppRun.click(row(chat, 2), R.id.tv_re_answer);
        // With 0 uses, the second re-answer brings up OpenVipDialog instead of answering.
        AppRun.waitUntil("no uses left: the open-VIP offer", () -> AppRun.fragment(detail, "OpenVipDialog") != null);
    }

    @Test
    public void webPageReadingForVipOnlyAndDelete() {
        String phone = AppRun.newPhone();
        MainActivity main = AppRun.start();
        AppRun.signIn(main, phone);
        InterpretFragment interpret = interpretTab(main);
        // The page is stored on the in-process server under a name unique to this phone; putFile
        // returns the URL the app will fetch.
        String page = AppRun.SERVER.store.putFile("news-" + phone + ".html", "text/html;charset=utf-8", ("<html><head><title>本地新闻</title>"
                + "</head><body><p>城市公园今天重新开放。</p><p>市民可以免费参观新的植物园。</p><p>公园开放时间为早上六点到晚上十点。</p></body></html>")
                .getBytes(StandardCharsets.UTF_8));
        // A user without VIP asking for web-page reading gets the open-VIP dialog on the tab, and
        // no record is created on the server.
        readWebPage(interpret, page);
        assertNotNull("not VIP: the open-VIP offer", interpret.getChildFragmentManager().findFragmentByTag("OpenVipDialog"));
        Store.User user = user(phone);
        Docs docs = AppRun.SERVER.area(Docs.class);
        assertTrue(docs.records(user).isEmpty());

        user.vipType = "1"; // the test's own call: the user has bought VIP
        // VIP lasts 30 days from the server's own clock, so the app sees it as valid.
        user.vipUntil = AppRun.SERVER.store.now() + TimeUnit.DAYS.toMillis(30);
        // Going back to the main screen makes the app reload the user, and the wait holds until
        // its preferences show the VIP.
        AppRun.backTo(main);
        AppRun.waitUntil("app knows VIP", () -> PrefsUtils.userIsValidVip(main));
        readWebPage(interpret, page);
        SwipeRecyclerView list = interpret.getView().findViewById(R.id.rv_records);
        AppRun.waitUntil("web record listed", () -> AppRun.texts(list).contains("本地新闻"));
        // The row's summary is the page's first two paragraphs joined with no separator.
        assertTrue(AppRun.texts(list).contains("城市公园今天重新开放。市民可以免费参观新的植物园。"));
        tap(list, "本地新闻");
        DocumentInterpretationDetailActivity detail = AppRun.follow(DocumentInterpretationDetailActivity.class);
        // The third paragraph shows up among the key points, and the page title becomes the
        // detail's title.
        AppRun.waitUntil("overview", () -> text(detail.getWindow().getDecorView(), R.id.tv_key_point).contains("公园开放时间为早上六点到晚上十点。"));
        assertEquals("本地新闻", text(detail.getWindow().getDecorView(), R.id.tv_title));

        // Opening row 0's swipe menu makes its delete item a view that tap() can find.
        list.smoothOpenRightMenu(0);
        tap(list, "删除");
        // Delete asks first; confirming in the latest dialog removes the record from both the
        // server and the list.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        AppRun.waitUntil("deleted", () -> docs.records(user).isEmpty() && !AppRun.texts(list).contains("本地新闻"));
    }

    @Test
    public void usesRunOutThenBuyTimesPageAndUsageRecord() throws Exception {
        String phone = AppRun.newPhone();
        MainActivity main = AppRun.start();
        AppRun.signIn(main, phone);
        Store.User user = user(phone);
        // VIP with a quota of 3: the text upload, the PDF upload and one question spend all three.
        user.vipType = "1"; // the test's own call: the user has bought VIP
        user.vipUntil = AppRun.SERVER.store.now() + TimeUnit.DAYS.toMillis(30);
        Docs.dailyVip = 3;
        AppRun.backTo(main);
        InterpretFragment interpret = interpretTab(main);
        AppRun.waitUntil("three uses left", () -> text(interpret.getView(), R.id.tv_remain_times).equals("今日解析次数：3"));
        // The button pressed on the tab picks the kind of reading; the usage record later lists
        // each upload under its own kind.
        pickAndUpload(main, interpret, R.id.ll_document_interpretation, "会议纪要.txt", "本周会议讨论了新产品的发布计划。".getBytes(StandardCharsets.UTF_8));
        pickAndUpload(main, interpret, R.id.ll_paper_interpretation, "solar.pdf",
                AppRun.pdf("Solar power is growing fast.", "Panels now cost less than coal.", "Storage remains the main challenge."));
        SwipeRecyclerView list = interpret.getView().findViewById(R.id.rv_records);
        // Only the PDF's statuses are traced, since the latest upload is the first row.
        assertEquals(List.of("1", "3", "5", "6"), statuses(list));
        tap(list, "solar.pdf");
        DocumentInterpretationDetailActivity detail = AppRun.follow(DocumentInterpretationDetailActivity.class);
        AppRun.waitUntil("summary", () -> text(detail.getWindow().getDecorView(), R.id.tv_content).contains("Solar power is growing fast."));
        DocumentInterpretationChatAdapter answers = (DocumentInterpretationChatAdapter) ask(detail, "What is the main challenge?").getAdapter();
        AppRun.waitUntil("answered", () -> !answers.getData().isEmpty() && answers.getData().get(0).getResult().contains("Storage remains the main challenge."));
        AppRun.backTo(main);
        AppRun.waitUntil("none left", () -> text(interpret.getView(), R.id.tv_remain_times).equals("今日解析次数：0"));

        // With 0 uses, the upload popup's confirm leads to the buy-times page rather than the
        // picker.
        AppRun.click(interpret.getView(), R.id.ll_document_interpretation);
        AppRun.click(popup(), R.id.ll_upload);
        AppRun.click(popup(), R.id.tv_confirm);
        DocInterBuyTimesActivity buy = AppRun.follow(DocInterBuyTimesActivity.class);
        AppRun.waitUntil("count shown", () -> text(buy.getWindow().getDecorView(), R.id.tv_remain_times).equals("0"));
        // The header's right-hand button opens the usage record for the spent uses.
        AppRun.click(buy.getWindow().getDecorView(), R.id.common_tv_right);
        DocInterUsageRecordActivity record = AppRun.follow(DocInterUsageRecordActivity.class);
        AppRun.waitUntil("usage listed", () -> AppRun.texts(record.getWindow().getDecorView()).contains("文档阅读：会议纪要.txt"));
        assertTrue(AppRun.texts(record.getWindow().getDecorView()).contains("论文阅读：solar.pdf"));
        assertTrue(AppRun.texts(record.getWindow().getDecorView()).contains("1"));
    }

    /** Sends the question on the document's chat, once the screen knows the uses left; returns the chat list. */
    private static RecyclerView ask(DocumentInterpretationDetailActivity detail, String question) {
        // ViewModelProvider on the activity returns the same view model the screen uses, so its
        // remaining-uses value is the screen's own.
        DocumentInterpretationViewModel screen = new ViewModelProvider(detail).get(DocumentInterpretationViewModel.class);
        AppRun.waitUntil("uses left known", () -> screen.remainTimesLiveData.getValue() != null);
        ((TextView) detail.findViewById(R.id.et_input)).setText(question);
        AppRun.click(detail.getWindow().getDecorView(), R.id.iv_send);
        // Callers read the chat adapter from this list to watch answers arrive.
        return detail.findViewById(R.id.rv_chat);
    }

    /** The statuses the first record row (the file just uploaded) shows, poll by poll on the test's clock, until it is done. */
    private List<String> statuses(SwipeRecyclerView list) {
        // The first entry is the status shown right after upload, before any poll.
        List<String> seen = new ArrayList<>(List.of(shownStatus(list)));
        // At most five entries, so a row that never reaches "6" ends the loop instead of polling
        // forever; e.g. 1, 3, 5, 6 stops at four entries.
        while (seen.size() < 5 && !"6".equals(shownStatus(list))) {
            // Ten seconds of virtual time fires the next poll.
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            // Each poll must change the status, or the wait fails; the same status twice would not
            // be recorded.
            AppRun.waitUntil("next poll", () -> !shownStatus(list).equals(seen.get(seen.size() - 1)));
            seen.add(shownStatus(list));
        }
        return seen;
    }

    /** The list's row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the row is
        // scrolled into view first.
        list.scrollToPosition(position);
        AppRun.waitUntil("row " + position + " shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the text as the user does: the tap reaches the nearest view under it that reacts to taps. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        // Climbs from the matched text view to the first ancestor with a click listener, as a real
        // tap would reach it.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        assertNotNull("nothing to tap at " + text, v);
        v.performClick();
        // Idling the main looper runs whatever the click posted before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Depth-first: the first TextView in child order whose text equals the given text is
        // returned, or null if there is none.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static byte[] docx(String... paragraphs) throws Exception {
        // A minimal WordprocessingML body with one w:p per paragraph; the archive holds only
        // word/document.xml.
        StringBuilder xml = new StringBuilder("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>");
        for (String p : paragraphs) {
            xml.append("<w:p><w:r><w:t>").append(p).append("</w:t></w:r></w:p>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the zip writes its central directory, so the bytes read afterwards form a
        // complete archive.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(xml.append("</w:body></w:document>").toString().getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static void readWebPage(InterpretFragment interpret, String url) {
        // The web-page button opens a popup holding the URL field and its start button.
        AppRun.click(interpret.getView(), R.id.ll_web_page_interpretation);
        View pop = popup();
        ((TextView) pop.findViewById(R.id.et_input)).setText(url);
        AppRun.click(pop, R.id.tv_start);
    }

    private static File documents() {
        // mkdirs because each test starts from fresh storage where the folder may not exist yet.
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        return dir;
    }

    /** Puts a file where the picker looks, picks it from the upload popup of this kind of reading (its button on the tab); returns the finished picker. */
    private static ImportFileActivity pickAndUpload(MainActivity main, InterpretFragment interpret, int kind, String name, byte[] content) throws Exception {
        Files.write(new File(documents(), name).toPath(), content);
        // Storage must be mounted and permitted before the picker opens, or it has nothing to
        // list.
        deviceStorage();
        AppRun.click(interpret.getView(), kind);
        AppRun.click(popup(), R.id.ll_upload);
        ImportFileActivity picker = AppRun.follow(ImportFileActivity.class);
        RecyclerView files = picker.findViewById(R.id.recyclerView);
        AppRun.waitUntil("files listed", () -> AppRun.texts(files).contains(name));
        tap(files, name);
        // The picker has finished with the chosen file; its result goes back to MainActivity,
        // which starts the upload.
        deliverResult(main, picker);
        // the upload's list refresh lands before the next step (a second upload's would cross it)
        SwipeRecyclerView list = interpret.getView().findViewById(R.id.rv_records);
        AppRun.waitUntil(name + " listed", () -> !((DocumentInterpretationRecordsAdapter) list.getOriginAdapter()).getData().isEmpty()
                && name.equals(((DocumentInterpretationRecordsAdapter) list.getOriginAdapter()).getData().get(0).getFileName()));
        // Returned so the caller can inspect which files the picker listed.
        return picker;
    }

    /** The status of the first record row the list shows. */
    private static String shownStatus(SwipeRecyclerView list) {
        // getOriginAdapter gives the app's own records adapter; item 0 is the newest record.
        return ((DocumentInterpretationRecordsAdapter) list.getOriginAdapter()).getData().get(0).getStatus();
    }

    private static String text(View root, int id) {
        TextView v = root.findViewById(id);
        // A missing view reads as empty, so waitUntil conditions stay false instead of throwing.
        return v == null ? "" : v.getText().toString();
    }

    /** The content of the popup the screen showed last. */
    private static View popup() {
        // The latest popup the application showed, read through its Robolectric shadow.
        return shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
    }

    private static Store.User user(String phone) {
        // Looks the user up on the server's store by phone; no match fails the test.
        for (Store.User u : AppRun.SERVER.store.users()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    /** The screen the activity started for a result has finished: its result goes back the way the system sends it. */
    private static void deliverResult(Activity caller, Activity finished) {
        // The picker must already be finishing; the caller's recorded start-for-result request is
        // answered with the picker's result code and intent.
        assertTrue(finished.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Runs the work onActivityResult posted, such as starting the upload.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The Interpret tab, its 10-second polling on the test's clock. */
    private InterpretFragment interpretTab(MainActivity main) {
        // Set before the tab opens, so the fragment's polling subscribes on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AppRun.tab(main, 1);
        return interpret(main);
    }

    /** The user has allowed the app to read files (media and all-files access); the device has its storage volume. */
    static void deviceStorage() {
        // Mounted external storage with an emulated volume, plus media and all-files permissions,
        // is what the picker needs to list files.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private static InterpretFragment interpret(MainActivity main) {
        // The tab's fragment is found by type among the main activity's fragments; none fails the
        // test.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterpretFragment) {
                return (InterpretFragment) f;
            }
        }
        throw new AssertionError("no InterpretFragment");
    }
}
