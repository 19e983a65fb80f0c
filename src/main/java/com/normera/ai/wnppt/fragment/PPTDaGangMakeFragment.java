/*
 * Holds the text box where the user pastes or types a PPT outline, for the host screen to read.
 * The box is capped at 10000 characters and shows a live "count/limit" counter. A clear button
 * empties the box, and a link opens the usage guide. A sample outline saved in preferences is used
 * as the hint.
 */
package com.normera.ai.wnppt.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.normera.ai.wnppt.activity.DaGangTipsActivity;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.TempleMarkdownResponse;
import com.normera.ai.wnppt.databinding.FragmentPptDagangMakeBinding;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;

/**
 * PPT大纲生成框
 */

public class PPTDaGangMakeFragment extends BaseFragment<FragmentPptDagangMakeBinding> {


    private static final String TAG = "PPTDaGangMakeFragment";
    /**
     * Character cap on the outline; the counter shows it as the denominator.
     */
    private int textLimits = 10000;

    public static PPTDaGangMakeFragment newInstance() {
        return new PPTDaGangMakeFragment();
    }

    /**
     * Lets the host read the outline; returns the view only after the binding is created.
     */
    public EditText getEdit_content() {
        return viewBinding.editContent;
    }

    @Override
    protected FragmentPptDagangMakeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPptDagangMakeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        //获取本地保存的生成ppt大纲模板，显示在hint中
        String string = PrefsUtils.getString(getContext(), "markdown_temple");
        // With no saved template, the layout's own hint stays.
        if (StringUtils.isNotEmpty(string)) {
            TempleMarkdownResponse templeMarkdownResponse = new Gson().fromJson(string, TempleMarkdownResponse.class);
            viewBinding.editContent.setHint("粘贴或输入大纲内容（先生成大纲，再生成PPT）\n\n(例)\n"+templeMarkdownResponse.getText());
        }

    }

    @Override
    protected void initEvent() {
        viewBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > textLimits) {
                    // Putting the text back re-triggers this watcher at exactly the limit, and
                    // that nested call updates the counter. For example, a paste reaching 10005
                    // characters is cut to 10000, the cursor goes to the end, and the counter
                    // shows "10000/10000".
                    viewBinding.editContent.setText(charSequence.subSequence(0, textLimits));
                    viewBinding.editContent.setSelection(textLimits);
                }
                if (charSequence.length() <= textLimits) {
                    viewBinding.tvNum.setText(charSequence.length() + "/" + textLimits);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        viewBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box runs the watcher, which resets the counter to "0/10000".
                viewBinding.editContent.setText("");
            }
        });

        //点击如何使用，跳转到如何使用页面
        viewBinding.tvHowUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaGangTipsActivity.start(getContext());
            }
        });

    }
}
