package com.normera.ai.wnppt.ppt;

import static com.normera.ai.wnppt.AppRun.SERVER;
import static com.normera.ai.wnppt.AppRun.click;
import static com.normera.ai.wnppt.AppRun.follow;
import static com.normera.ai.wnppt.AppRun.texts;
import static com.normera.ai.wnppt.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.activity.DaGangStreamActivity;
import com.normera.ai.wnppt.activity.PPTMakeDoubleActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.activity.PPTParameterSelectActivity;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDialog;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDoubleDialog;
import com.normera.ai.wnppt.fragment.MakeFragment;
import com.normera.ai.wnppt.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.Ppt;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PptJobTest {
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
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) p.findViewById(R.id.edittext_content)).setText("人工智能 与 教育");
        click(p, R.id.layout_make);
        follow(DaGangStreamActivity.class);
        DaGangActivity outline = follow(DaGangActivity.class);
        View o = outline.getWindow().getDecorView();
        List<String> shown = texts(o);
        assertTrue(shown.toString(), shown.contains("人工智能") && shown.contains("人工智能·核心概念")
                && shown.toString().contains("「人工智能 与 教育」"));
        click(o, R.id.tv_next);
        waitUntil("two-cover dialog", () -> ShadowDialog.getLatestDialog() instanceof PPTTempleSelectDoubleDialog);
        Dialog covers = ShadowDialog.getLatestDialog();
        RecyclerView grid = covers.findViewById(R.id.recyclerview);
        waitUntil("covers", () -> grid.getAdapter().getItemCount() == 4);
        tapItem(grid, 0);
        click(covers.getWindow().getDecorView(), R.id.tv_make);
        assertEquals("请选择两个模板", ShadowToast.getTextOfLatestToast());
        tapItem(grid, 2);
        click(covers.getWindow().getDecorView(), R.id.tv_make);
        PPTMakeDoubleActivity make = follow(PPTMakeDoubleActivity.class);
        Store.User user = user(phone);
        Ppt ppt = SERVER.area(Ppt.class);
        waitUntil("two decks made and kept", () -> works(user).stream().filter(w -> w.prostatus() == 2 && w.kept).count() == 2);
        MakeFragment deck = deck(make, 0);
        View d = deck.getView();
        waitUntil("deck 1 shown", () -> d.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
        RecyclerView pages = d.findViewById(R.id.recyclerview);
        assertEquals(works(user).get(0).pageCount(), pages.getAdapter().getItemCount());
        assertEquals(1 + 2 + 2, pages.getAdapter().getItemCount());
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        click(d, R.id.tv_download);
        waitUntil("already saved", () -> "您已经保存过了，请到我的作品查看".equals(ShadowToast.getTextOfLatestToast()));
        // another template for deck 1: the second free make of the day, saved and exported by hand
        click(d, R.id.tv_change_temple);
        waitUntil("cover dialog", () -> ShadowDialog.getLatestDialog() instanceof PPTTempleSelectDialog);
        Dialog one = ShadowDialog.getLatestDialog();
        RecyclerView oneGrid = one.findViewById(R.id.recyclerview);
        tapItem(oneGrid, 3);
        click(one.getWindow().getDecorView(), R.id.tv_make);
        waitUntil("third deck made", () -> works(user).size() == 3 && works(user).get(0).prostatus() == 2);
        assertTrue(works(user).get(0).coverid.endsWith("-3"));
        assertEquals(0, SERVER.area(Ppt.class).freeLeft(user));
        waitUntil("deck 1 shown again", () -> d.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE);
        click(d, R.id.tv_download);
        waitUntil("export type dialog", () -> AppRun.fragment(make, "ExportFileTypeDialogFragment") != null);
        View types = ((DialogFragment) AppRun.fragment(make, "ExportFileTypeDialogFragment")).getDialog().getWindow().getDecorView();
        assertTrue(works(user).get(0).kept);
        click(types, R.id.layout_pptx);
        assertEquals(OpenVipActivity.class.getName(), shadowOf(AppRun.app()).getNextStartedActivity().getComponent().getClassName());
        click(types, R.id.layout_pdf);
        waitUntil("export dialog", () -> AppRun.fragment(make, "ExportDialogFragment") != null);
        click(((DialogFragment) AppRun.fragment(make, "ExportDialogFragment")).getDialog().getWindow().getDecorView(),
                R.id.ll_download_phone);
        File pdf = new File(FileUtils.downloadPPTFolder, "人工智能与教育.pdf");
        waitUntil("pdf downloaded", () -> pdf.length() > 0);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }

    static List<Ppt.Work> works(Store.User u) {
        List<Ppt.Work> l = new ArrayList<>();
        for (Ppt.Work w : SERVER.area(Ppt.class).works.values()) {
            if (w.uid.equals(u.uid)) {
                l.add(w);
            }
        }
        l.sort((a, b) -> b.wkid.length() != a.wkid.length() ? b.wkid.length() - a.wkid.length() : b.wkid.compareTo(a.wkid));
        return l;
    }

    static MakeFragment deck(FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MakeFragment && f.getArguments().getInt("index") == index) {
                return (MakeFragment) f;
            }
        }
        throw new AssertionError("no deck " + index);
    }

    static Store.User user(String phone) {
        for (Store.User u : SERVER.store.users()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        throw new AssertionError("no user " + phone);
    }

    static void tapItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
