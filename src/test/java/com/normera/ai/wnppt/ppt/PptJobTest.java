/*
 * Robolectric tests for the PPT making flows. They cover a topic or a document turned into an
 * outline, outlines expanded by AI help, decks made from two templates, saved works and outlines
 * renamed, exported and deleted, template downloads, and the usage record. Tests reach screens
 * through AppRun's clicks and follows and through the helpers at the bottom, then check the app's
 * views against the Ppt area and the users held by AppRun.SERVER. Helpers such as item, shown and
 * dialogRoot lay out or wait for views before reading them, so rows of lists that were never laid
 * out can still be read. VIP is granted directly on the server user by becomeVip, and
 * dropStickyEvents resets EventBus and the media list after each test.
 */
package com.normera.ai.wnppt.ppt;

import static com.normera.ai.wnppt.AppRun.SERVER;
import static com.normera.ai.wnppt.AppRun.click;
import static com.normera.ai.wnppt.AppRun.follow;
import static com.normera.ai.wnppt.AppRun.fragmentOf;
import static com.normera.ai.wnppt.AppRun.texts;
import static com.normera.ai.wnppt.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MediaIndex;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.activity.FileMakeDaGangActivity;
import com.normera.ai.wnppt.activity.ImportFileNewActivity;
import com.normera.ai.wnppt.activity.PPTDetailsActivity;
import com.normera.ai.wnppt.activity.PPTModelDetailActivity;
import com.normera.ai.wnppt.activity.PPTWorksActivity;
import com.normera.ai.wnppt.bean.DaGangDetailsBean;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.bean.PPTTempleDetailsBean;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.dialog.DaGangAiMakeDialog;
import com.normera.ai.wnppt.dialog.DaGangWorksEditDialog;
import com.normera.ai.wnppt.dialog.DeleteDialog;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.HotTempleDialog;
import com.normera.ai.wnppt.dialog.PPTWorksEditDialog;
import com.normera.ai.wnppt.dialog.ReNameDialog;
import com.normera.ai.wnppt.activity.DaGangStreamActivity;
import com.normera.ai.wnppt.activity.PPTMakeDoubleActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.activity.PPTParameterSelectActivity;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDialog;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDoubleDialog;
import com.normera.ai.wnppt.fragment.DaGangFragment;
import com.normera.ai.wnppt.fragment.HomeFragment;
import com.normera.ai.wnppt.fragment.MakeFragment;
import com.normera.ai.wnppt.fragment.PPTDaGangMakeFragment;
import com.normera.ai.wnppt.fragment.PPTFileMakeFragment;
import com.normera.ai.wnppt.viewModel.PPTModel;
import com.normera.ai.wnppt.fragment.PPTLongTextMakeFragment;
import com.normera.ai.wnppt.fragment.PPTWorksFragment;
import com.normera.ai.wnppt.fragment.TempleFragment;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.MD5Util;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import standin.Boot;
import standin.Ppt;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PptJobTest {
    /**
     * Follows one topic from the parameter page through an outline and a two-template make, then a
     * third make with another template and a PDF export, and ends at the paywall once no free make
     * is left.
     */
    @Test
    public void topicGivesOutlineTwoDecksSavedAndExported() throws IOException {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        AppRun.signIn(main, phone);
        AppRun.tab(main, 0);
        click(main.getWindow().getDecorView(), R.id.tv_make);
        PPTParameterSelectActivity params = follow(PPTParameterSelectActivity.class);
        View p = params.getWindow().getDecorView();
        waitUntil("example topics", () -> ((RecyclerView) p.findViewById(R.id.recyclerview_tag_content)).getAdapter() != null);
        click(p, R.id.layout_make);
        // An empty title is refused, and the toast is asserted without waiting, so the check must
        // show it during the click itself.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) p.findViewById(R.id.edittext_content)).setText("人工智能 与 教育");
        click(p, R.id.layout_make);
        follow(DaGangStreamActivity.class);
        // The streaming screen opens first and then hands off to the outline editor; following
        // both in turn keeps the queue of started activities in step.
        DaGangActivity outline = follow(DaGangActivity.class);
        View o = outline.getWindow().getDecorView();
        List<String> shown = texts(o);
        // The outline must hold the topic's first word as a chapter, a page under it, and the
        // whole topic in corner quotes; the shown list doubles as the failure message.
        assertTrue(shown.toString(), shown.contains("人工智能") && shown.contains("人工智能·核心概念")
                && shown.toString().contains("「人工智能 与 教育」"));
        click(o, R.id.tv_next);
        Dialog covers = shown(PPTTempleSelectDoubleDialog.class);
        RecyclerView grid = covers.findViewById(R.id.recyclerview);
        // The template grid loads asynchronously; four covers mark it as ready.
        waitUntil("covers", () -> grid.getAdapter().getItemCount() == 4);
        assertTrue(texts(covers.getWindow().getDecorView()).containsAll(List.of("主题: 默认", "颜色: 默认")));
        tapItem(grid, 0);
        click(covers.getWindow().getDecorView(), R.id.tv_make);
        // Making with one template picked is refused with a toast, so a second pick is needed.
        assertEquals("请选择两个模板", ShadowToast.getTextOfLatestToast());
        tapItem(grid, 2);
        click(covers.getWindow().getDecorView(), R.id.tv_make);
        PPTMakeDoubleActivity make = follow(PPTMakeDoubleActivity.class);
        Store.User user = user(phone);
        // A deck counts as done at prostatus 2 and only when it is also kept.
        waitUntil("two decks made and kept", () -> works(user).stream().filter(w -> w.prostatus() == 2 && w.kept).count() == 2);
        // the decks' own keep replies are taken before the first tap (else a late reply opens the export dialog)
        waitUntil("keep replies taken", () -> keepTaken(deck(make, 0)) && keepTaken(deck(make, 1)));
        MakeFragment deck = deck(make, 0);
        View d = deck.getView();
        waitUntil("deck 1 shown", () -> d.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
        RecyclerView pages = d.findViewById(R.id.recyclerview);
        // The first deck's page list matches the newest work's pageCount, which here is 1 + 2 + 2
        // = 5.
        assertEquals(works(user).get(0).pageCount(), pages.getAdapter().getItemCount());
        assertEquals(1 + 2 + 2, pages.getAdapter().getItemCount());
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        click(d, R.id.tv_download);
        // Both decks are already kept, so download only points the user to My Works instead of
        // opening the export dialog.
        waitUntil("already saved", () -> "您已经保存过了，请到我的作品查看".equals(ShadowToast.getTextOfLatestToast()));
        // another template for deck 1: the second free make of the day, saved and exported by hand
        click(d, R.id.tv_change_temple);
        Dialog one = shown(PPTTempleSelectDialog.class);
        RecyclerView oneGrid = one.findViewById(R.id.recyclerview);
        waitUntil("covers of the one-deck dialog", () -> oneGrid.getAdapter().getItemCount() == 4);
        tapItem(oneGrid, 3);
        click(one.getWindow().getDecorView(), R.id.tv_make);
        // works() sorts newest first, so get(0) is the deck made just now; its cover id ends in
        // -3.
        waitUntil("third deck made", () -> works(user).size() == 3 && works(user).get(0).prostatus() == 2);
        assertTrue(works(user).get(0).coverid.endsWith("-3"));
        // After this make the user has no free make left today, which the paywall at the end
        // relies on.
        assertEquals(0, SERVER.area(Ppt.class).freeLeft(user));
        waitUntil("deck 1 shown again", () -> d.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
        click(d, R.id.tv_download);
        waitUntil("export type dialog", () -> AppRun.fragment(make, "ExportFileTypeDialogFragment") != null);
        View types = ((DialogFragment) AppRun.fragment(make, "ExportFileTypeDialogFragment")).getDialog().getWindow().getDecorView();
        assertTrue(works(user).get(0).kept);
        click(types, R.id.layout_pptx);
        // Without VIP, PPTX export starts OpenVipActivity, while PDF export goes on to the export
        // dialog.
        assertEquals(OpenVipActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        click(types, R.id.layout_pdf);
        waitUntil("export dialog", () -> AppRun.fragment(make, "ExportDialogFragment") != null);
        click(((DialogFragment) AppRun.fragment(make, "ExportDialogFragment")).getDialog().getWindow().getDecorView(),
                R.id.ll_download_phone);
        // The file takes the topic's name with the spaces removed: "人工智能 与 教育" becomes
        // 人工智能与教育.pdf.
        File pdf = new File(FileUtils.downloadPPTFolder, "人工智能与教育.pdf");
        waitUntil("pdf downloaded", () -> pdf.length() > 0);
        // ISO-8859-1 maps each byte to one char, so the first five chars are the file's first five
        // bytes, which in a PDF read %PDF-.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));

        // no free make left today and no VIP: another template leads to the open-VIP page
        click(d, R.id.tv_change_temple);
        Dialog again = shown(PPTTempleSelectDialog.class);
        RecyclerView againGrid = again.findViewById(R.id.recyclerview);
        waitUntil("covers again", () -> againGrid.getAdapter().getItemCount() == 4);
        tapItem(againGrid, 1);
        click(again.getWindow().getDecorView(), R.id.tv_make);
        // The VIP page is started asynchronously, so the test waits for it before taking it from
        // the queue.
        waitUntil("open-VIP page", () -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        assertEquals(OpenVipActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("开通会员解锁", ((TextView) d.findViewById(R.id.tv_download)).getText().toString());
        // The refused make creates no work; the count stays at 3.
        assertEquals(3, works(user).size());
    }

    @Test
    public void documentLongTextAndOwnOutlineGiveOutlines() throws IOException {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        // The document is written to the public Downloads folder and listed in MediaIndex.FILES.
        // The provider is registered under "media", storage is marked mounted and the permission
        // is granted, so the picker finds it.
        File doc = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "季度报告.docx");
        docx(doc, "季度报告", "销售回顾", "本季度销售额增长两成，新客户增加三十家。", "下季度计划", "开拓华南市场，优化售后服务。");
        MediaIndex.FILES.add(doc);
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppRun.tab(main, 0);
        click(main.getWindow().getDecorView(), R.id.layout_wdscppt);
        FileMakeDaGangActivity make = follow(FileMakeDaGangActivity.class);
        View m = make.getWindow().getDecorView();
        pickDocument(make, "季度报告.docx");
        // The first paragraph becomes the outline's title, and 销售回顾 and 下季度计划 become its chapters.
        assertEquals(List.of("季度报告", "销售回顾", "下季度计划"), outlineOf(m));
        File pdf = new File(doc.getParentFile(), "Quarterly report.PDF");
        // A PDF with an upper-case .PDF extension is picked the same way as the .docx.
        Files.write(pdf.toPath(), AppRun.pdf("Quarterly Report", "Sales Review", "Sales grew by a fifth this quarter.", "Next Quarter", "We will open two stores."));
        // Replacing entry 0 keeps exactly one listed file, which pickDocument waits for.
        MediaIndex.FILES.set(0, pdf);
        pickDocument(make, "Quarterly report.PDF");
        assertEquals(List.of("Quarterly Report", "Sales Review", "Next Quarter"), outlineOf(m));
        // Switches to the long-text page, which pageOf returns at index 1.
        click(m, R.id.layout_long_txt);
        ((TextView) pageOf(make, 1).findViewById(R.id.edit_content)).setText(
                "城市垃圾分类推行一年，居民参与率明显上升。厨余垃圾单独收运后，填埋量减少三成。可回收物由社区回收站统一收集。"
                        + "部分老旧小区投放点不足。夜间投放仍缺少督导人员。下一步将增设投放点并培训志愿者。");
        assertEquals(List.of("城市垃圾分类推行一年", "城市垃圾分类推行一年", "部分老旧小区投放点不足"), outlineOf(m));
        click(m, R.id.layout_dagang);
        // tv_tip fills the own-outline editor with the markdown sample checked on the next line.
        click(m, R.id.tv_tip);
        TextView own = pageOf(make, 2).findViewById(R.id.edit_content);
        assertEquals("# 标题\n## 第一章\n### 第一节\n- 要点\n> 内容\n", own.getText().toString());
        // The first line becomes the title even without #; ## lines become chapters, while ###, -
        // and plain lines stay out of the chapter names.
        own.setText("年度计划\n## 市场拓展\n### 华南区域\n- 渠道建设\n新增三家代理商\n## 产品升级");
        assertEquals(List.of("年度计划", "市场拓展", "产品升级"), outlineOf(m));
    }

    @Test
    public void oneSavedModelStillStartsFromADocumentAndFromATopic() {
        // The server's model count is cut to 1 for this test and restored in finally, so later
        // tests see the usual count.
        int models = Boot.pptModelCount;
        Boot.pptModelCount = 1;
        try {
            MainActivity main = AppRun.start();
            AppRun.signIn(main, AppRun.newPhone());
            AppRun.tab(main, 0);
            // the one saved model is the selected one
            assertTrue(texts(main.findViewById(R.id.tv_answer_name)).contains("PPT大纲模型"));
            click(main.getWindow().getDecorView(), R.id.layout_wdscppt);
            assertTrue(texts(follow(FileMakeDaGangActivity.class).getWindow().getDecorView()).contains("PPT大纲模型"));
            click(main.getWindow().getDecorView(), R.id.tv_make);
            View p = follow(PPTParameterSelectActivity.class).getWindow().getDecorView();
            waitUntil("example topics", () -> ((RecyclerView) p.findViewById(R.id.recyclerview_tag_content)).getAdapter() != null);
            ((TextView) p.findViewById(R.id.edittext_content)).setText("人工智能 与 教育");
            click(p, R.id.layout_make);
            // With one saved model, the topic path still reaches the stream screen, passing
            // companyType 11.
            assertEquals("11", follow(DaGangStreamActivity.class).getIntent().getStringExtra("companyType"));
        } finally {
            Boot.pptModelCount = models;
        }
    }

    /** Picks the one document the device lists on the make screen's document page. */
    private static void pickDocument(FileMakeDaGangActivity make, String name) {
        click(make.getWindow().getDecorView(), R.id.layout_content);
        // The pick request is read before following the picker, because its result must be routed
        // back to the make screen by hand with receiveResult.
        Intent pickRequest = shadowOf(AppRun.app()).peekNextStartedActivity();
        ImportFileNewActivity pick = follow(ImportFileNewActivity.class);
        RecyclerView files = pick.findViewById(R.id.recyclerView);
        waitUntil("document listed", () -> count(files) == 1);
        assertTrue(texts(item(files, 0)).contains(name));
        item(files, 0).performClick();
        // Hands the picker's result code and intent to the make screen as the answer to the saved
        // request.
        shadowOf(make).receiveResult(pickRequest, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(texts(make.getWindow().getDecorView()).contains(name));
    }

    /** Taps the make button of FileMakeDaGangActivity; returns the outline's title and chapter names. */
    private static List<String> outlineOf(View make) {
        click(make, R.id.tv_sure);
        follow(DaGangStreamActivity.class);
        DaGangActivity outline = follow(DaGangActivity.class);
        // The outline arrives as the "json" extra of DaGangActivity and is parsed with the same
        // bean the app uses.
        DaGangDetailsBean bean = new Gson().fromJson(outline.getIntent().getStringExtra("json"), DaGangDetailsBean.class);
        List<String> names = new ArrayList<>(List.of(bean.getTitle().trim()));
        for (DaGangDetailsBean.CatalogsListBean c : bean.getCatalogs_list()) {
            names.add(c.getCatalog());
            // Every chapter must have at least one page; the chapter name is the failure message.
            assertTrue(c.getCatalog(), !c.getSub_catalog_list().isEmpty());
        }
        // The editor shows one row per chapter, which is every name except the title.
        assertEquals(names.size() - 1, ((RecyclerView) outline.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        return names;
    }

    private static View pageOf(FileMakeDaGangActivity a, int index) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PPTFileMakeFragment || f instanceof PPTLongTextMakeFragment || f instanceof PPTDaGangMakeFragment) {
                pages.add(f);
            }
        }
        // Fragment manager order is not fixed, so pages are sorted by type: index 0 is the
        // document page, 1 the long text and 2 the own outline.
        pages.sort(Comparator.comparingInt(f -> f instanceof PPTFileMakeFragment ? 0 : f instanceof PPTLongTextMakeFragment ? 1 : 2));
        return pages.get(index).getView();
    }

    @Test
    public void aiHelpExpandsChapterPageAndKeyPoint() {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        AppRun.signIn(main, phone);
        DaGangActivity o = outline(main, "智慧农业");
        RecyclerView chapters = o.findViewById(R.id.recyclerview);
        click(item(chapters, 0), R.id.layout_ai);
        DaGangAiMakeDialog first = shown(DaGangAiMakeDialog.class);
        // Without VIP, the AI tap opens the AI dialog together with OpenVipDialog; closing that
        // dialog brings up ConfirmOpenDialog, and cancelling it also closes the AI dialog.
        click(((DialogFragment) AppRun.fragment(o, "OpenVipDialog")).getDialog().getWindow().getDecorView(), R.id.iv_close);
        click(((DialogFragment) AppRun.fragment(o, "ConfirmOpenDialog")).getDialog().getWindow().getDecorView(), R.id.tv_cancel);
        assertFalse(first.isShowing());
        becomeVip(user(phone));

        String chapter = "智慧农业：背景与意义";
        // The chapter starts with 2 pages; accepting the AI text adds a third page, named after
        // the chapter with ·案例与启示.
        assertEquals(2, pagesOf(chapters, 0).getAdapter().getItemCount());
        click(item(chapters, 0), R.id.layout_ai);
        assertTrue(AppRun.fragment(o, "OpenVipDialog") == null);
        accept(shown(DaGangAiMakeDialog.class));
        RecyclerView pages = pagesOf(chapters, 0);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertTrue(texts(item(pages, 2)).contains(chapter + "·案例与启示"));

        click(item(pages, 0), R.id.layout_ai);
        accept(shown(DaGangAiMakeDialog.class));
        // Page rows hold their own list of key points, so the point list is nested two levels
        // deep.
        RecyclerView points = pagesOf(pagesOf(chapters, 0), 0);
        String page = chapter + "·核心概念";
        assertEquals(3, points.getAdapter().getItemCount());
        assertTrue(texts(item(points, 0)).containsAll(List.of(page + "的目标", "围绕「智慧农业」，说明" + page + "的目标，并给出可以落地的做法。")));
        assertTrue(texts(item(points, 2)).contains(page + "的成效"));

        click(item(points, 1), R.id.layout_ai);
        accept(shown(DaGangAiMakeDialog.class));
        List<String> point = texts(item(pagesOf(pagesOf(chapters, 0), 0), 1));
        // The expanded point's last text starts with the page's method sentence, followed by the
        // topic and chapter in corner quotes.
        assertTrue(point.toString(), point.get(point.size() - 1).startsWith(page + "的方法是「" + page + "」这一页的关键点。在「智慧农业」的「"
                + chapter + "」部分"));
    }

    /** Waits for the AI dialog's stream to end and takes its result. */
    private static void accept(DaGangAiMakeDialog ai) {
        // The bottom bar becomes visible only when the stream has ended, so tv_sure then accepts
        // the full text.
        waitUntil("AI text", () -> ai.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
        click(ai.getWindow().getDecorView(), R.id.tv_sure);
    }

    private static RecyclerView pagesOf(RecyclerView list, int position) {
        return item(list, position).findViewById(R.id.recyclerview);
    }

    @Test
    public void savedOutlineIsListedRenamedReusedAndDeleted() {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        AppRun.signIn(main, phone);
        DaGangActivity o = outline(main, "城市交通 与 出行");
        click(o.getWindow().getDecorView(), R.id.tv_save_dagang);
        List<String> started = new ArrayList<>();
        Intent worksIntent = null;
        // Saving starts more than one activity in an order the test does not rely on, so it drains
        // the queue until MainActivity has been seen and the works-page intent has been captured.
        while (!started.contains(MainActivity.class.getName()) || worksIntent == null) {
            waitUntil("next screen", () -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
            Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
            started.add(next.getComponent().getClassName());
            worksIntent = next.getComponent().getClassName().equals(PPTWorksActivity.class.getName()) ? next : worksIntent;
        }
        PPTWorksActivity works = Robolectric.buildActivity(PPTWorksActivity.class, worksIntent).setup().get();
        // The intent opens PPTWorksActivity with index 1, and the outline list is then read from
        // DaGangFragment.
        assertEquals(1, works.getIntent().getIntExtra("index", 0));
        RecyclerView list = listOf(works, DaGangFragment.class);
        waitUntil("outline listed", () -> count(list) == 1 && texts(item(list, 0)).contains("城市交通 与 出行"));
        // The saved outline is found on the server by this user's uid, so the rename and delete
        // below can be checked there.
        Ppt.Outline saved = SERVER.area(Ppt.class).outlines.values().stream().filter(x -> x.uid.equals(user(phone).uid)).findFirst().get();

        click(item(list, 0), R.id.img_more);
        click(shown(DaGangWorksEditDialog.class).getWindow().getDecorView(), R.id.tv_rename);
        Dialog rename = shown(ReNameDialog.class);
        ((TextView) rename.findViewById(R.id.edit_content)).setText("交通规划大纲");
        click(rename.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil("renamed", () -> texts(item(list, 0)).contains("交通规划大纲"));
        assertEquals("交通规划大纲", saved.wkname);

        item(list, 0).performClick();
        DaGangActivity reused = follow(DaGangActivity.class);
        // Reopening the saved outline passes its stored catalogs JSON unchanged as the editor's
        // extra.
        assertEquals(saved.catalogs, reused.getIntent().getStringExtra("json"));
        assertTrue(texts(reused.getWindow().getDecorView()).contains("城市交通"));

        click(item(list, 0), R.id.img_more);
        click(shown(DaGangWorksEditDialog.class).getWindow().getDecorView(), R.id.tv_delete);
        click(shown(DeleteDialog.class).getWindow().getDecorView(), R.id.tv_sure);
        waitUntil("deleted", () -> count(list) == 0);
        // Deleting in the list removes the outline on the server too.
        assertFalse(SERVER.area(Ppt.class).outlines.containsKey(saved.wkid));
    }

    @Test
    public void myWorksListedOpenedRenamedExportedAndDeleted() throws IOException {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        AppRun.signIn(main, phone);
        DaGangActivity o = outline(main, "绿色出行");
        click(o.getWindow().getDecorView(), R.id.tv_next);
        Dialog covers = shown(PPTTempleSelectDoubleDialog.class);
        RecyclerView grid = covers.findViewById(R.id.recyclerview);
        waitUntil("covers", () -> grid.getAdapter().getItemCount() == 4);
        tapItem(grid, 1);
        tapItem(grid, 3);
        click(covers.getWindow().getDecorView(), R.id.tv_make);
        // The make screen is finished at once, and the decks are still made and kept on the
        // server.
        follow(PPTMakeDoubleActivity.class).finish();
        Store.User user = user(phone);
        waitUntil("decks made", () -> works(user).stream().filter(w -> w.kept).count() == 2);

        AppRun.tab(main, 4);
        click(main.getWindow().getDecorView(), R.id.layout_my_ppt_works);
        PPTWorksActivity worksPage = follow(PPTWorksActivity.class);
        RecyclerView list = listOf(worksPage, PPTWorksFragment.class);
        waitUntil("works listed", () -> count(list) == 2);
        // The first row's wkid links the list to its server work, whose name and deletion are
        // checked below.
        Ppt.Work first = SERVER.area(Ppt.class).works.get(
                ((PPTMakeDetailsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getWkid());
        assertTrue(texts(item(list, 0)).contains("绿色出行"));

        item(list, 0).performClick();
        PPTDetailsActivity details = follow(PPTDetailsActivity.class);
        RecyclerView pageImages = details.findViewById(R.id.recyclerview);
        waitUntil("pages shown", () -> pageImages.getAdapter().getItemCount() == first.pageCount());
        details.finish();

        click(item(list, 0), R.id.img_more);
        click(shown(PPTWorksEditDialog.class).getWindow().getDecorView(), R.id.tv_rename);
        Dialog rename = shown(ReNameDialog.class);
        ((TextView) rename.findViewById(R.id.edit_content)).setText("出行倡议 第一版");
        click(rename.getWindow().getDecorView(), R.id.tv_sure);
        waitUntil("renamed", () -> texts(item(list, 0)).contains("出行倡议 第一版"));
        assertEquals("出行倡议 第一版", first.wkname);

        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        PPTWorksFragment worksList = fragmentOf(worksPage, PPTWorksFragment.class);
        click(item(list, 0), R.id.img_more);
        click(shown(PPTWorksEditDialog.class).getWindow().getDecorView(), R.id.tv_download);
        // The export dialogs belong to the works fragment's child manager, not the activity, so
        // dialogRoot looks them up there.
        View types = dialogRoot(worksList, "ExportFileTypeDialogFragment");
        click(types, R.id.layout_pptx);
        // Without VIP, PPTX export shows OpenVipDialog, while PNG goes on to the export dialog.
        waitUntil("open-VIP prompt", () -> worksList.getChildFragmentManager().findFragmentByTag("OpenVipDialog") != null);
        click(types, R.id.layout_png);
        click(dialogRoot(worksList, "ExportDialogFragment"), R.id.ll_download_phone);
        // The file takes the new name with the space removed: "出行倡议 第一版" becomes 出行倡议第一版.png.
        File png = new File(FileUtils.downloadPPTFolder, "出行倡议第一版.png");
        waitUntil("png downloaded", () -> png.length() > 0);
        assertEquals("\u0089PNG", new String(Files.readAllBytes(png.toPath()), 0, 4, StandardCharsets.ISO_8859_1));

        click(item(list, 0), R.id.img_more);
        click(shown(PPTWorksEditDialog.class).getWindow().getDecorView(), R.id.tv_delete);
        click(shown(DeleteDialog.class).getWindow().getDecorView(), R.id.tv_sure);
        waitUntil("deleted", () -> count(list) == 1);
        assertFalse(SERVER.area(Ppt.class).works.containsKey(first.wkid));
    }

    @Test
    public void templatesOpenAndDownloadOnlyForVip() throws IOException {
        MainActivity main = AppRun.start();
        // The hot-template dialog shows on start before any sign-in, and downloading from it
        // without an account leads to the VIP page.
        HotTempleDialog hot = shown(HotTempleDialog.class);
        RecyclerView hotRows = hot.findViewById(R.id.recyclerview);
        item(pagesOf(hotRows, 0), 0).performClick();
        PPTModelDetailActivity hotDetail = follow(PPTModelDetailActivity.class);
        assertTrue(texts(hotDetail.getWindow().getDecorView()).contains("工作总结模板1"));
        click(hotDetail.getWindow().getDecorView(), R.id.tv_download);
        assertEquals(OpenVipActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        hotDetail.finish();

        String phone = AppRun.newPhone();
        AppRun.signIn(main, phone);
        AppRun.tab(main, 0);
        TempleFragment page = null;
        // Of the home page's template tabs, only the one whose user-visible hint is set is on
        // screen.
        for (Fragment f : fragmentOf(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof TempleFragment && f.getUserVisibleHint()) {
                page = (TempleFragment) f;
            }
        }
        RecyclerView templates = page.getView().findViewById(R.id.recyclerview);
        item(templates, 1).performClick();
        PPTModelDetailActivity detail = follow(PPTModelDetailActivity.class);
        View d = detail.getWindow().getDecorView();
        assertTrue(texts(d).containsAll(List.of("工作总结模板2", "5页", "开通会员：免费解锁全部模版")));
        assertEquals(5, ((RecyclerView) d.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        becomeVip(user(phone));
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        click(d, R.id.tv_download);
        click(((DialogFragment) AppRun.fragment(detail, "ExportDialogFragment")).getDialog().getWindow().getDecorView(),
                R.id.ll_download_phone);
        String url = new Gson().fromJson(detail.getIntent().getStringExtra("json"), PPTTempleDetailsBean.class).getWkurl();
        // The file is named by the 16-char MD5 of the template's URL plus .pptx.
        File pptx = new File(FileUtils.downloadPPTFolder, new MD5Util().md5Decode16(url) + ".pptx");
        waitUntil("template downloaded", () -> ShadowDialog.getLatestDialog() instanceof ExportSuccessDialog);
        try (ZipFile zip = new ZipFile(pptx)) {
            // A PPTX is a zip; slide5.xml matches the 5 pages that the detail page listed.
            assertTrue(zip.getEntry("ppt/presentation.xml") != null && zip.getEntry("ppt/slides/slide5.xml") != null);
        }
    }

    @Test
    public void usageRecordListsEachChargedMake() {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        AppRun.signIn(main, phone);
        DaGangActivity o = outline(main, "城市交通");
        click(o.getWindow().getDecorView(), R.id.tv_next);
        Dialog covers = shown(PPTTempleSelectDoubleDialog.class);
        RecyclerView grid = covers.findViewById(R.id.recyclerview);
        waitUntil("covers", () -> grid.getAdapter().getItemCount() == 4);
        tapItem(grid, 0);
        tapItem(grid, 1);
        click(covers.getWindow().getDecorView(), R.id.tv_make);
        follow(PPTMakeDoubleActivity.class).finish();
        Store.User user = user(phone);
        // One make request gives two works, and the record is expected to list it as a single
        // charged row.
        waitUntil("decks made", () -> works(user).size() == 2);
        becomeVip(user);
        AppRun.tab(main, 4);
        AppRun.backTo(main);
        // The pack entry shows only for VIPs, so it is waited for after becomeVip.
        waitUntil("pack entry for VIP", () -> main.findViewById(R.id.layout_buy_ppt_cishubao).isShown());
        click(main.getWindow().getDecorView(), R.id.layout_buy_ppt_cishubao);
        com.normera.ai.wnppt.activity.CiShuBaoActivity packs = follow(com.normera.ai.wnppt.activity.CiShuBaoActivity.class);
        click(packs.getWindow().getDecorView(), R.id.img_shiyongjilu);
        com.normera.ai.wnppt.activity.UsageRecordActivity record = follow(com.normera.ai.wnppt.activity.UsageRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.recyclerview);
        waitUntil("one charged make listed", () -> count(rows) == 1);
        // The row names the make by its topic and shows 1 as its count.
        assertTrue(texts(item(rows, 0)).toString(), texts(item(rows, 0)).containsAll(List.of("PPT制作：城市交通", "1")));
    }

    @After
    public void dropStickyEvents() {
        // settle runs first, and only then are sticky events and listed media files cleared, so
        // the next test starts with none.
        AppRun.settle();
        EventBus.getDefault().removeAllStickyEvents();
        MediaIndex.FILES.clear();
    }

    /** From Home: the parameter page with a topic, the streamed outline, up to the outline editor. */
    static DaGangActivity outline(MainActivity main, String topic) {
        AppRun.tab(main, 0);
        click(main.getWindow().getDecorView(), R.id.tv_make);
        PPTParameterSelectActivity params = follow(PPTParameterSelectActivity.class);
        View p = params.getWindow().getDecorView();
        waitUntil("example topics", () -> ((RecyclerView) p.findViewById(R.id.recyclerview_tag_content)).getAdapter() != null);
        ((TextView) p.findViewById(R.id.edittext_content)).setText(topic);
        click(p, R.id.layout_make);
        follow(DaGangStreamActivity.class);
        return follow(DaGangActivity.class);
    }

    /** The user pays for VIP (the stand-in's account, a test's own call) and the app re-reads the account. */
    static void becomeVip(Store.User u) {
        // Sets the user's VIP type to "1" and the end of VIP to one year after the server's
        // current time.
        u.vipType = "1";
        // The L makes the product a long; 365·24·3600·1000 = 31,536,000,000 ms overflows an int.
        u.vipUntil = SERVER.store.now() + 365L * 24 * 3600 * 1000;
        // The event makes the app fetch the user info again, and the wait ends once its prefs
        // report valid VIP.
        EventBus.getDefault().post(new UpdateUserInfoEvent(false));
        waitUntil("VIP known to the app", () -> PrefsUtils.userIsValidVip(AppRun.app()));
    }

    @SuppressWarnings("unchecked")
    static <D extends Dialog> D shown(Class<D> type) {
        // First waits until any dialog of the type is showing.
        waitUntil(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    return true;
                }
            }
            return false;
        });
        // Then returns the last matching dialog in the shown list, which is the most recently
        // shown one when several exist.
        D last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                last = (D) d;
            }
        }
        return last;
    }

    static View dialogRoot(Fragment host, String tag) {
        // Child fragments appear after the click is handled, so the tag is waited for before the
        // dialog is read.
        waitUntil(tag, () -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    static RecyclerView listOf(FragmentActivity a, Class<? extends Fragment> type) {
        // Both the works and the outline fragments use the same list id.
        return fragmentOf(a, type).getView().findViewById(R.id.recyclerview_ppt_works);
    }

    /** The item view at a position, the list laid out at full height first (nested lists too). */
    static View item(RecyclerView list, int position) {
        // Full width and unbounded height lay out every row, so findViewHolderForAdapterPosition
        // finds a holder even for rows that would sit off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small .docx: one paragraph per line (the app reads word/document.xml). */
    static void docx(File f, String... paragraphs) throws IOException {
        f.getParentFile().mkdirs();
        // Each paragraph becomes one w:p run with its text inserted as is.
        StringBuilder body = new StringBuilder();
        for (String p : paragraphs) {
            body.append("<w:p><w:r><w:t>").append(p).append("</w:t></w:r></w:p>");
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            // Only the content-types entry and word/document.xml are written.
            zip.putNextEntry(new ZipEntry("[Content_Types].xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/"
                    + "content-types\"><Default Extension=\"xml\" ContentType=\"application/xml\"/><Override PartName=\"/word/"
                    + "document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main"
                    + "+xml\"/></Types>").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><w:document xmlns:w=\"http://schemas.openxmlformats.org/"
                    + "wordprocessingml/2006/main\"><w:body>" + body + "</w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
    }

    static List<Ppt.Work> works(Store.User u) {
        List<Ppt.Work> l = new ArrayList<>();
        for (Ppt.Work w : SERVER.area(Ppt.class).works.values()) {
            if (w.uid.equals(u.uid)) {
                l.add(w);
            }
        }
        // Longer wkid first, then descending text; this orders numeric ids as numbers, largest
        // first, so "10" comes before "9".
        l.sort((a, b) -> b.wkid.length() != a.wkid.length() ? b.wkid.length() - a.wkid.length() : b.wkid.compareTo(a.wkid));
        return l;
    }

    static MakeFragment deck(FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Decks are told apart by their "index" argument; if none matches, the test fails with
            // an AssertionError.
            if (f instanceof MakeFragment && f.getArguments().getInt("index") == index) {
                return (MakeFragment) f;
            }
        }
        throw new AssertionError("no deck " + index);
    }

    static boolean keepTaken(MakeFragment deck) {
        // keepworkData is non-null once the deck's keep reply has arrived.
        return new ViewModelProvider(deck).get(PPTModel.class).keepworkData.getValue() != null;
    }

    static Store.User user(String phone) {
        // Looks up the server user by phone and fails the test if no user has it.
        for (Store.User u : SERVER.store.users()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    static void tapItem(RecyclerView list, int position) {
        item(list, position).performClick();
        // Idling the main looper runs the work the click posted, so the next tap sees the updated
        // selection.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int count(RecyclerView list) {
        // Counts the adapter's data rather than the laid-out rows, so rows not yet bound are
        // counted too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
