/*
 * Collects free text for slide making in an EditText, capped at textLimits characters, with a
 * "typed/limit" counter beside it. The owning screen reads the text through getEdit_content, and
 * the clean button empties the field.
 */
package com.normera.ai.wnppt.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.databinding.FragmentPptLongTextMakeBinding;

public class PPTLongTextMakeFragment extends BaseFragment<FragmentPptLongTextMakeBinding> {

    private static final String TAG = PPTLongTextMakeFragment.class.getSimpleName();

    public static PPTLongTextMakeFragment newInstance() {
        PPTLongTextMakeFragment fragment = new PPTLongTextMakeFragment();
        return fragment;
    }

    public EditText getEdit_content() {
        return viewBinding.editContent;
    }
 //最大输入长度
    private int textLimits = 10000;

    @Override
    protected FragmentPptLongTextMakeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPptLongTextMakeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: a paste that makes 10005 characters is cut to the first 10000, with the
                // cursor at the end. The setText call fires this callback again with the cut text,
                // and that nested call updates the counter to "10000/10000".
                if (s.length() > textLimits) {
                    viewBinding.editContent.setText(s.subSequence(0, textLimits));
                    viewBinding.editContent.setSelection(textLimits);
                }
                // Not an else: for over-limit input this test fails, leaving the counter update to
                // the nested callback.
                if (s.length() <= textLimits) {
                    viewBinding.tvNum.setText(s.length() + "/" + textLimits);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清空
        viewBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also fires the watcher, which resets the counter to "0/10000".
                viewBinding.editContent.setText("");
            }
        });
    }

}
