package com.normera.ai.wnppt.write;

import static com.normera.ai.wnppt.AppRun.SERVER;
import static com.normera.ai.wnppt.AppRun.click;
import static com.normera.ai.wnppt.AppRun.follow;
import static com.normera.ai.wnppt.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.normera.ai.wnppt.activity.CreateResultActivity;
import com.normera.ai.wnppt.activity.SmartCreateActivity;
import com.normera.ai.wnppt.fragment.WriteSmartFragment;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Store;
import standin.Writing;

@RunWith(RobolectricTestRunner.class)
public class WriteJobTest {
    private static Writing writing() {
        return SERVER.area(Writing.class);
    }

    /** Signs in a user the stand-in already holds with this many writing uses. */
    static MainActivity signedIn(int uses) {
        MainActivity main = AppRun.start();
        String phone = AppRun.newPhone();
        Store.User u = SERVER.store.newUser();
        u.phone = phone;
        u.jb = uses;
        AppRun.signIn(main, phone);
        AppRun.tab(main, 2);
        return main;
    }

    static Store.User user(Context c) {
        return SERVER.store.user(PrefsUtils.getString(c, "uid", ""));
    }

    static WriteSmartFragment writeTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof WriteSmartFragment) {
                    return (WriteSmartFragment) child;
                }
            }
        }
        throw new AssertionError("no write tab");
    }

    static View root(DialogFragment d) {
        return d.getDialog().getWindow().getDecorView();
    }

    /** Taps the row of a list whose text contains the given text. */
    static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                list.getChildAt(i).performClick();
                waitUntil("tap", () -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppRun.texts(list));
    }

    /** Opens an option dialog with a tap, picks the value and confirms. */
    static void pick(FragmentActivity a, int opener, String tag, String value) {
        click(a.getWindow().getDecorView(), opener);
        DialogFragment d = AppRun.fragment(a, tag);
        tapRow(root(d).findViewById(R.id.recyclerView), value);
        click(root(d), R.id.tv_sure);
    }

    @Test
    public void articleFromPromptIsStreamedRatedCopiedAndSaved() {
        MainActivity main = signedIn(1);
        click(writeTab(main).getView(), R.id.cl_input);
        SmartCreateActivity create = follow(SmartCreateActivity.class);
        ((TextView) create.findViewById(R.id.et_input)).setText("写一篇关于春天的游记");
        pick(create, R.id.cl_num, "NumWordsFragment", "300");
        pick(create, R.id.cl_style, "TonesDialogFragment", "幽默");
        click(create.getWindow().getDecorView(), R.id.tv_create);

        CreateResultActivity result = follow(CreateResultActivity.class);
        waitUntil("article streamed", () -> result.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE);
        String article = ((TextView) result.findViewById(R.id.et_create_result)).getText().toString();
        int length = article.replaceAll("\\s", "").length();
        assertTrue(article, article.startsWith("《春天的游记》") && article.contains("如果“春天的游记”会说话"));
        assertTrue(length + " chars", length >= 300 && length < 360);
        assertEquals(length + "字", ((TextView) result.findViewById(R.id.tv_words_num)).getText().toString());
        waitUntil("use charged", () -> user(result).jb == 0 && PrefsUtils.getTimes(result) == 0);

        click(result.getWindow().getDecorView(), R.id.tv_zan);
        waitUntil("liked", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(writing().records.values().stream().anyMatch(r -> article.equals(r.result) && "0".equals(r.ztype)));
        click(result.getWindow().getDecorView(), R.id.tv_copy);
        ClipboardManager clip = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(article, clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(result.getWindow().getDecorView(), R.id.tv_save);
        DialogFragment save = AppRun.fragment(result, "SaveArticleFragment");
        ((TextView) root(save).findViewById(R.id.et_title)).setText("春日游记");
        click(root(save), R.id.tv_sure);
        follow(MainActivity.class);
        List<Writing.Work> works = writing().works(user(result).uid);
        assertEquals(1, works.size());
        assertEquals("春日游记", works.get(0).wkname);
        assertEquals(article, works.get(0).aftertext);
    }
}
