/*
 * Runs the app's writing flows end to end under Robolectric against SERVER. Each test signs in a
 * fresh user through signedIn, moves to tab 2 and taps through activities and dialog fragments. It
 * then checks both what the screens show and what Writing holds. Helpers find the nested
 * WriteSmartFragment, lay out RecyclerViews so their rows exist, and fetch dialog fragments by
 * tag, polling with waitUntil before reading anything. The user's jb value and Writing's works,
 * records and reported lists are the shared state that the UI is compared against; settle runs
 * after every test.
 */
package com.normera.ai.wnppt.write;

import static com.normera.ai.wnppt.AppRun.SERVER;
import static com.normera.ai.wnppt.AppRun.click;
import static com.normera.ai.wnppt.AppRun.follow;
import static com.normera.ai.wnppt.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.BatchCreateActivity;
import com.normera.ai.wnppt.activity.CreateResultActivity;
import com.normera.ai.wnppt.activity.RecordResultActivity;
import com.normera.ai.wnppt.activity.SmartCreateActivity;
import com.normera.ai.wnppt.activity.TextCreateActivity;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.SensitivesDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normera.ai.wnppt.fragment.WriteSmartFragment;
import com.normera.ai.wnppt.newapibean.CreateWorksBean;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import standin.Store;
import standin.Writing;

@RunWith(RobolectricTestRunner.class)
public class WriteJobTest {
    private static Writing writing() {
        // Fetched from SERVER on each call, so every use reads the current works, records and
        // reported lists.
        return SERVER.area(Writing.class);
    }

    /** Signs in a user the stand-in already holds with this many writing uses and these works (name, text…). */
    static MainActivity signedIn(int uses, String... works) {
        // The user is put into SERVER.store before signing in, so the app sees the jb value and
        // works from the first screen.
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        Store.User u = SERVER.store.newUser();
        u.phone = phone;
        u.jb = uses;
        // works is read as name/text pairs: with four arguments i takes 0 and 2. A trailing name
        // without its text is skipped, because i + 1 must still be inside the array.
        for (int i = 0; i + 1 < works.length; i += 2) {
            writing().add(u, works[i], "", works[i + 1], "000001", "1");
        }
        AppRun.signIn(main, phone);
        AppRun.tab(main, 2);
        return main;
    }

    static Store.User user(Context c) {
        // Looks the user up by the "uid" the app stored in its prefs, so it finds whoever the app
        // is signed in as, not the User object built in signedIn.
        return SERVER.store.user(PrefsUtils.getString(c, "uid", ""));
    }

    static WriteSmartFragment writeTab(MainActivity main) {
        // The write tab is not a top-level fragment; it sits one level down in some top fragment's
        // child manager. Only that one level is searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof WriteSmartFragment) {
                    return (WriteSmartFragment) child;
                }
            }
        }
        // Fails the test at once instead of returning null, so a changed fragment layout shows up
        // here and not as a later NullPointerException.
        throw new AssertionError("no write tab");
    }

    static View root(DialogFragment d) {
        // Dialog fragments are reached through their dialog's window, because their views are not
        // in the activity's view tree.
        return d.getDialog().getWindow().getDecorView();
    }

    static View decor(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The write tab's works list after a pull to refresh. */
    static RecyclerView works(WriteSmartFragment tab, int rows) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab.getView().findViewById(R.id.smartRefresh)).autoRefresh();
        // The refresh is only started here. The wait counts the adapter's data, not laid-out rows,
        // and keeps polling until exactly rows works are loaded.
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitUntil(rows + " works listed", () -> names(list).size() == rows);
        return list;
    }

    @SuppressWarnings("unchecked")
    static List<String> names(RecyclerView list) {
        // Names come from the adapter's data list in its order, so they include rows that are not
        // laid out. The tests rely on this order, newest first.
        List<CreateWorksBean> data = ((BaseQuickAdapter<CreateWorksBean, ?>) list.getAdapter()).getData();
        return data.stream().map(CreateWorksBean::getWkname).collect(Collectors.toList());
    }

    /** Taps "⋯" on the row of this work and then the entry of the sheet. */
    static void more(WriteSmartFragment tab, RecyclerView list, String name, int entry) {
        // Clicks the row's own ⋯ view, not the row, so the work is not opened. The sheet then
        // appears as a child of the tab under the tag MoreDialogFragment.
        row(list, name).findViewById(R.id.iv_more).performClick();
        click(root(shown(tab, "MoreDialogFragment")), entry);
    }

    static DialogFragment shown(Fragment host, String tag) {
        // A dialog fragment shown through a transaction can only be found by tag once that
        // transaction has run, so its presence is polled first.
        waitUntil(tag, () -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The row of a list (laid out as on screen) showing the given text. */
    static View row(RecyclerView list, String text) {
        // A RecyclerView only has child views after layout, so the list is laid out 1080 px wide
        // and at most 4000 px tall. Rows that would fall below that height get no view and cannot
        // be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by substring on any text in the row, and the first row that matches wins.
            // For example, "300" picks the first row whose text contains 300.
            if (AppRun.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text in the list, to show what was on screen when the row was
        // missing.
        throw new AssertionError("no row " + text + " in " + AppRun.texts(list));
    }

    static void tapRow(RecyclerView list, String text) {
        row(list, text).performClick();
        waitUntil("tap", () -> true);
    }

    /** Opens an option dialog with a tap, picks the value and confirms. */
    static void pick(FragmentActivity a, int opener, String tag, String value) {
        // The opener is clicked in the activity's window, but the value row and tv_sure are looked
        // up inside the dialog found by tag.
        click(a.getWindow().getDecorView(), opener);
        DialogFragment d = AppRun.fragment(a, tag);
        tapRow(root(d).findViewById(R.id.recyclerView), value);
        click(root(d), R.id.tv_sure);
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void articleFromPromptIsStreamedRatedCopiedAndSaved() {
        MainActivity main = signedIn(1);
        click(writeTab(main).getView(), R.id.cl_input);
        SmartCreateActivity create = follow(SmartCreateActivity.class);
        ((TextView) create.findViewById(R.id.et_input)).setText("写一篇关于春天的游记");
        click(decor(create), R.id.cl_num);
        DialogFragment num = AppRun.fragment(create, "NumWordsFragment");
        RecyclerView counts = root(num).findViewById(R.id.recyclerView);
        // row is called only because it lays the list out so that children exist; its result is
        // ignored. The last laid-out entry is then tapped.
        row(counts, "300");
        counts.getChildAt(counts.getChildCount() - 1).performClick();
        // Confirming without typing a number is expected to give the toast "请输入数字" (enter a
        // number) and to leave the dialog open, so nothing is chosen.
        click(root(num), R.id.tv_sure);
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        assertTrue(num.getDialog().isShowing());
        click(root(num), R.id.iv_close);
        // After closing the refused dialog, it is opened again, 300 is chosen and the tone is set
        // before creating.
        pick(create, R.id.cl_num, "NumWordsFragment", "300");
        pick(create, R.id.cl_style, "TonesDialogFragment", "幽默");
        click(create.getWindow().getDecorView(), R.id.tv_create);

        CreateResultActivity result = follow(CreateResultActivity.class);
        // tv_zan becoming visible is what marks the end of streaming in this test; the article is
        // only read after that.
        waitUntil("article streamed", () -> result.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE);
        String article = ((TextView) result.findViewById(R.id.et_create_result)).getText().toString();
        // Whitespace is stripped before counting. The target was 300, and the test accepts 300 to
        // 359 characters, and tv_words_num must show that same count followed by 字.
        int length = article.replaceAll("\\s", "").length();
        assertTrue(article, article.startsWith("《春天的游记》") && article.contains("如果“春天的游记”会说话"));
        assertTrue(length + " chars", length >= 300 && length < 360);
        assertEquals(length + "字", ((TextView) result.findViewById(R.id.tv_words_num)).getText().toString());
        // The user started with jb 1. Both jb and PrefsUtils.getTimes must reach 0, so the charge
        // is visible on the server and in the app's own prefs.
        waitUntil("use charged", () -> user(result).jb == 0 && PrefsUtils.getTimes(result) == 0);

        click(result.getWindow().getDecorView(), R.id.tv_zan);
        waitUntil("liked", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The like must leave a record on the server whose result is this article and whose ztype
        // is "0".
        assertTrue(writing().records.values().stream().anyMatch(r -> article.equals(r.result) && "0".equals(r.ztype)));
        click(result.getWindow().getDecorView(), R.id.tv_copy);
        ClipboardManager clip = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy must put the whole streamed article, unchanged, as the first item of the
        // primary clip.
        assertEquals(article, clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(result.getWindow().getDecorView(), R.id.tv_save);
        DialogFragment save = AppRun.fragment(result, "SaveArticleFragment");
        ((TextView) root(save).findViewById(R.id.et_title)).setText("春日游记");
        click(root(save), R.id.tv_sure);
        // Saving returns to MainActivity, and the server then holds exactly one work, with the
        // typed title and the article as aftertext.
        follow(MainActivity.class);
        List<Writing.Work> works = writing().works(user(result).uid);
        assertEquals(1, works.size());
        assertEquals("春日游记", works.get(0).wkname);
        assertEquals(article, works.get(0).aftertext);
    }

    @Test
    public void textIsRewrittenWithTheChosenStrength() {
        MainActivity main = signedIn(1);
        click(writeTab(main).getView(), R.id.cl_modify);
        TextCreateActivity create = follow(TextCreateActivity.class);
        String input = "今天天气非常好，我们一起去公园散步。公园里有很多美丽的花。";
        ((TextView) create.findViewById(R.id.et_input)).setText(input);
        click(decor(create), R.id.ll_strength);
        // The fifth strength option sets the label to "强".
        click(root(AppRun.fragment(create, "StrengthDialogFragment")), R.id.tv_strength5);
        assertEquals("强", text(create, R.id.tv_strength));
        click(decor(create), R.id.tv_create);

        CreateResultActivity result = follow(CreateResultActivity.class);
        waitUntil("rewrite streamed", () -> result.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE);
        String out = text(result, R.id.et_create_result);
        // The rewrite is compared as one exact string, so any change to the rewriting or to the
        // text served for it breaks this line.
        assertEquals("我们一起去公园散步，今天天气十分好。公园里有许多美好的花。", out);
        Writing.Record r = writing().records.values().stream().filter(x -> out.equals(x.result)).findFirst().get();
        assertEquals("3", r.aitype);
        // The record keeps the input with a newline added at the end, and aitype "3" for this kind
        // of rewrite.
        assertEquals(input + "\n", r.text);
        waitUntil("use charged", () -> user(result).jb == 0);
    }

    @Test
    public void worksAreListedOpenedRenamedAndExportedAsText() throws Exception {
        // No uses are given: listing, opening, renaming and exporting existing works does not need
        // any.
        MainActivity main = signedIn(0, "春日游记", "春天来了，花都开了。", "秋日随笔", "秋风起，叶子黄了。");
        WriteSmartFragment tab = writeTab(main);
        RecyclerView list = works(tab, 2);
        // The list shows the works in the reverse of the order they were added.
        assertEquals(List.of("秋日随笔", "春日游记"), names(list));

        tapRow(list, "春日游记");
        RecordResultActivity record = follow(RecordResultActivity.class);
        waitUntil("work shown", () -> "春天来了，花都开了。".equals(text(record, R.id.tv_result)));
        assertEquals("春日游记", text(record, R.id.tv_name));
        // "春天来了，花都开了。" is 4 + 1 + 4 + 1 = 10 characters, so the count includes the comma and the
        // full stop.
        assertEquals("10字", text(record, R.id.tv_words_num));

        more(tab, list, "秋日随笔", R.id.ll_rename);
        DialogFragment rename = shown(tab, "SaveArticleFragment");
        ((TextView) root(rename).findViewById(R.id.et_title)).setText("秋日小记");
        click(root(rename), R.id.tv_sure);
        // The rename is checked first in the refreshed list and then on the server.
        waitUntil("renamed", () -> names(list).contains("秋日小记"));
        assertTrue(writing().works(user(main).uid).stream().anyMatch(w -> "秋日小记".equals(w.wkname)));

        more(tab, list, "春日游记", R.id.ll_export);
        click(root(shown(tab, "ExportWritingFormatFragment")), R.id.ll_export_txt);
        click(root(shown(tab, "ExportWritingFragment")), R.id.ll_download_phone);
        waitUntil("export done", () -> ShadowDialog.getLatestDialog() instanceof ExportSuccessDialog);
        // The file is matched by the work name as prefix and .txt as suffix, since the exact name
        // is not fixed here. Exactly one such file must exist.
        File[] files = new File(FileUtils.WRITE_PATH).listFiles((d, n) -> n.startsWith("春日游记") && n.endsWith(".txt"));
        assertEquals(1, files.length);
        assertEquals("春天来了，花都开了。", new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8));
        // The success dialog must show the file's path, built from the name that was actually
        // written.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                        "文件路径：存储卡/Download/awx_studio/writing/" + files[0].getName()));

        // a write that fails (a file stands where the folder should be) is reported, not shown as done
        File folder = new File(FileUtils.WRITE_PATH);
        // The export folder is deleted and a plain file is created under the same path, so the
        // next export cannot write inside it.
        FileUtils.deleteDirection(folder);
        assertTrue(folder.createNewFile());
        try {
            more(tab, list, "春日游记", R.id.ll_export);
            click(root(shown(tab, "ExportWritingFormatFragment")), R.id.ll_export_txt);
            click(root(shown(tab, "ExportWritingFragment")), R.id.ll_download_phone);
            waitUntil("export failed", () -> "导出失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The blocking file is removed even when the wait fails, so later exports can create
            // the folder again.
            folder.delete();
        }
    }

    @Test
    public void worksAreDeletedOneByOneAndInBatch() {
        // Three works are added in the order 甲, 乙, 丙, so the list shows 丙稿 first.
        MainActivity main = signedIn(0, "甲稿", "第一篇。", "乙稿", "第二篇。", "丙稿", "第三篇。");
        WriteSmartFragment tab = writeTab(main);
        RecyclerView list = works(tab, 3);
        more(tab, list, "丙稿", R.id.ll_delete);
        // The confirm step is a plain dialog, not a fragment, so it is reached through
        // ShadowDialog's latest dialog.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        // One delete must leave the other two in the same order, and exactly two works on the
        // server.
        waitUntil("one deleted", () -> names(list).equals(List.of("乙稿", "甲稿")));
        assertEquals(2, writing().works(user(main).uid).size());

        more(tab, list, "乙稿", R.id.ll_batch_delete);
        BatchCreateActivity batch = follow(BatchCreateActivity.class);
        RecyclerView all = batch.findViewById(R.id.recyclerView);
        waitUntil("batch list", () -> names(all).size() == 2);
        click((View) batch.findViewById(R.id.tv_delete).getParent(), R.id.iv_selected); // "全选", not a row's box
        click(decor(batch), R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        // Batch deletion is done only when BatchCreateActivity finishes and the server holds no
        // works for the user.
        waitUntil("all deleted", () -> batch.isFinishing() && writing().works(user(main).uid).isEmpty());
        // The write tab's own list must also become empty afterwards.
        waitUntil("list emptied", () -> names(list).isEmpty());
    }

    @Test
    public void emptyPromptSensitiveWordAndNoUsesAreRefused() {
        MainActivity main = signedIn(0);
        click(writeTab(main).getView(), R.id.cl_input);
        SmartCreateActivity create = follow(SmartCreateActivity.class);
        // An empty prompt must be refused with the smart_create_hint string as a toast, before any
        // request is made.
        click(decor(create), R.id.tv_create);
        assertEquals(create.getString(R.string.smart_create_hint), ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.et_input)).setText("写一篇介绍网络赌博危害的文章");
        click(decor(create), R.id.tv_create);
        // A prompt containing 赌博 must show SensitivesDialog and report that word to the server,
        // and no activity may start.
        waitUntil("sensitive-word notice", () -> ShadowDialog.getLatestDialog() instanceof SensitivesDialog);
        waitUntil("hit reported", () -> writing().reported.contains("赌博"));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());

        ShadowDialog.getLatestDialog().dismiss();
        ((TextView) create.findViewById(R.id.et_input)).setText("写一篇关于秋天的散文");
        click(decor(create), R.id.tv_create);
        CreateResultActivity result = follow(CreateResultActivity.class);
        waitUntil("refused", () -> result.findViewById(R.id.tv_save).isEnabled());
        assertTrue(AppRun.fragment(result, "OpenVipDialog") != null);
        assertEquals("", text(result, R.id.et_create_result));
        assertTrue(writing().records.values().stream().noneMatch(r -> r.uid.equals(user(result).uid)));
    }
}
